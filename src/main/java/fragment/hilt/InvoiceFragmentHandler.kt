package fragment.hilt

/**
 * The company invoice page's binding handler; it keeps the fragment it was created for.
 */
class InvoiceFragmentHandler(val fragment: InvoiceFragment2)
