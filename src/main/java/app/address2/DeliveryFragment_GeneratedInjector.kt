package app.address2

/**
 * Injector of DeliveryFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface DeliveryFragment_GeneratedInjector
