package app.pickup

/**
 * Injector of PickupFragment2; the fragment component implements it.
 */
interface PickupFragment2_GeneratedInjector
