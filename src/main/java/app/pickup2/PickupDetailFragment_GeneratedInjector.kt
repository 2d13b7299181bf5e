package app.pickup2

/**
 * Injector of PickupDetailFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface PickupDetailFragment_GeneratedInjector
