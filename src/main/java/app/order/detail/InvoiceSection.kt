package app.order.detail

import app.checkout.view.Summary
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.tabs.FunctionDispatcher
import tw.com.cydatro.app.databinding.ItemOrderDetailInvoiceBinding

/**
 * The invoice tab of an online order's totals: the invoice type, status and carrier, then the
 * invoices issued.
 */
class InvoiceSection : HiltFragmentBaseE(ItemOrderDetailInvoiceBinding::inflate) {

    var section: Summary? = null

    /**
     * Built for the invoice type of section, so section must be set before it is read.
     */
    val adapter = lazy(FunctionDispatcher(15, this))

    override fun onAfterViewCreated() {
        // Without a section the views keep their layout defaults.
        val invoice = section?.order?.invoice ?: return
        (binding as ItemOrderDetailInvoiceBinding).apply {
            title.text = invoice.typeName
            status.text = invoice.statusName
            recipient.text = listOfNotNull(
                invoice.carrierTypeName,
                invoice.carrierNo,
                invoice.companyName,
                invoice.companyNo,
                invoice.donateName
            ).joinToString("　")
            recyclerView.setupVerticalList(-12f, 0f)
            val items = adapter.value as SingleBinderAdapter
            recyclerView.adapter = items
            items.submitList(invoice.items)
        }
    }
}
