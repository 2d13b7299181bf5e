package app.store.orderdetail

/**
 * Injector of FirstFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface FirstEntryPoint
