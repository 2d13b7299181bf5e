package app.order.detail;

/**
 * Injector of InvoiceSection: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
public interface InvoiceSection_GeneratedInjector {
}
