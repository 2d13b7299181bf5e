package exchangedetail

/**
 * Injector of ExchangeDetailFragment; the fragment component implements it.
 */
interface ExchangeDetailFragment_GeneratedInjector
