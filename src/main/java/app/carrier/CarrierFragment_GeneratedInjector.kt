package app.carrier

/**
 * Injector of CarrierFragment; the fragment component implements it.
 */
interface CarrierFragment_GeneratedInjector
