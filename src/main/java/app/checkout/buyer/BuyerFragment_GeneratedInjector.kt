package app.checkout.buyer

/**
 * Injector of BuyerFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface BuyerFragment_GeneratedInjector
