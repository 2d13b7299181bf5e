package checkoutinvoice

import tw.com.cydatro.app.modules.cart.checkout.invoice.InvoiceFragment

/**
 * The invoice screen's binding handler; it keeps the fragment it was created for.
 */
class InvoiceTabBinder(val fragment: InvoiceFragment)
