package fragment.hilt

/**
 * Injector of InvoiceFragment2: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface InvoiceFragment2_GeneratedInjector
