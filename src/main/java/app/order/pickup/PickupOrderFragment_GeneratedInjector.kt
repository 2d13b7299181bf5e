package app.order.pickup

/**
 * Injector of PickupOrderFragment; the fragment component implements it.
 */
interface PickupOrderFragment_GeneratedInjector
