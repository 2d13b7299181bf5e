package checkoutinvoice;

/**
 * Injector of InvoiceFragment; the fragment component implements it.
 */
public interface InvoiceFragment_GeneratedInjector {
}
