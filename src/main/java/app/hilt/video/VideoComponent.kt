package app.hilt.video

/**
 * Injector of VideoFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface VideoComponent
