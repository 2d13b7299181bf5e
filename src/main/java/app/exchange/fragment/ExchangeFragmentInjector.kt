package app.exchange.fragment

/**
 * Injector of Context: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface ExchangeFragmentInjector
