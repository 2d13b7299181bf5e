package app.listing

/**
 * Injector of FavoriteFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface FavoriteFragment_GeneratedInjector
