package app.listing

/**
 * Injector of ListFragment2: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface ListFragment2_GeneratedInjector
