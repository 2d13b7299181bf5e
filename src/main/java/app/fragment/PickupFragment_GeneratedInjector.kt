package app.fragment

/**
 * Injector of PickupFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface PickupFragment_GeneratedInjector
