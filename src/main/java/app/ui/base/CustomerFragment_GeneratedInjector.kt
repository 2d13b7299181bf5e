package app.ui.base

/**
 * Injector of CustomerFragment; the fragment component implements it.
 */
interface CustomerFragment_GeneratedInjector
