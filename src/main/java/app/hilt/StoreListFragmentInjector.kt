package app.hilt

/**
 * Injector of StoreListFragmentInjector: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface StoreListFragmentInjector
