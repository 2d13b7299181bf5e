package app.dispatch2

/**
 * Injector of DonorFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface DonorComponent
