package app.address

/**
 * Injector of AddressFragment; the fragment component implements it.
 */
interface AddressFragment_GeneratedInjector
