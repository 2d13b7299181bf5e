package app.storeorder

/**
 * Injector of StoreOrderPickupFragment; the fragment component implements it.
 */
interface StoreOrderPickupFragment_GeneratedInjector
