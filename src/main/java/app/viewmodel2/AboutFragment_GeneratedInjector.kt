package app.viewmodel2

/**
 * Injector of AboutFragment; the fragment component implements it.
 */
interface AboutFragment_GeneratedInjector
