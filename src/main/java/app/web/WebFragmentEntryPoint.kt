package app.web

/**
 * Injector of WebFragmentEntryPoint: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface WebFragmentEntryPoint
