package app.viewmodel3

/**
 * Injector of CardFragment; the fragment component implements it.
 */
interface CardFragment_GeneratedInjector
