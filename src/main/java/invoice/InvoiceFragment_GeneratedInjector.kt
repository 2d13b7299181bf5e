package invoice

/**
 * Injector of InvoiceFragment; the fragment component implements it.
 */
interface InvoiceFragment_GeneratedInjector
