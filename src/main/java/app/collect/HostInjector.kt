package app.collect

/**
 * Injector of FragmentActivity: its Hilt base casts the activity component to this type, and the
 * component implements it.
 */
interface HostInjector
