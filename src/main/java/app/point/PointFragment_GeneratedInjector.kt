package app.point

/**
 * Injector of PointFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface PointFragment_GeneratedInjector
