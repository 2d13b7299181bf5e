package app.checkout.present

/**
 * Injector of PresentFragment; the fragment component implements it.
 */
interface PresentFragment_GeneratedInjector
