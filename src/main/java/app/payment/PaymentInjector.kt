package app.payment

/**
 * Injector of PaymentFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface PaymentInjector
