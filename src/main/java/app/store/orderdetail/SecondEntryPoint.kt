package app.store.orderdetail

/**
 * Injector of SecondFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface SecondEntryPoint
