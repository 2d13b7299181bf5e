package search

/**
 * Injector of SearchFragment; the fragment component implements it.
 */
interface SearchFragment_GeneratedInjector
