package invoice

import tw.com.cydatro.app.modules.member.invoice.InvoiceFragment

/**
 * Handler bound as variable 1 of the invoice screen; the toolbar's back click reads fragment.
 */
class TabListState(@JvmField val fragment: InvoiceFragment)
