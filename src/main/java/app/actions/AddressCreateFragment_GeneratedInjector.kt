package app.actions

/**
 * Injector of AddressCreateFragment; the fragment component implements it.
 */
interface AddressCreateFragment_GeneratedInjector
