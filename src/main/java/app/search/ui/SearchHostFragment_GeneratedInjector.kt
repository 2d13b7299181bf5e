package app.search.ui

/**
 * Injector of SearchHostFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface SearchHostFragment_GeneratedInjector
