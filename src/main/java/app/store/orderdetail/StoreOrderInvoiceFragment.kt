/*
 * Fills the invoice part of a store order detail from a SummaryItem, which must be assigned before
 * the view is created. Without it, the view stays unfilled.
 */
package app.store.orderdetail

import app.checkout.view.SummaryItem
import app.list.SingleBinderAdapter
import app.ui.delegates.SectionTypeDelegate
import app.recycler.hide
import app.recycler.show
import app.recycler.setupVerticalList
import app.text.setFormattedText
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R
import tw.com.cydatro.app.databinding.ItemStoreOrderDetailInvoiceBinding

class StoreOrderInvoiceFragment: HiltBaseFragmentA(InvoiceBindingInflater.BINDING_INFLATER) {

    var viewModel: SummaryItem? = null

    /**
     * The adapter is created on first use, so it exists only once an invoice is shown and is
     * reused after that.
     */
    private val adapter: SingleBinderAdapter by lazy { SingleBinderAdapter(SectionTypeDelegate(28)) }

    override fun onAfterViewCreated() {
        val viewModel = viewModel ?: return
        val binding   = binding as ItemStoreOrderDetailInvoiceBinding

        val recipient = binding.recipient
        val list      = binding.recyclerView
        val layout    = binding.block
        val title     = binding.title
        val status    = binding.status
        val order     = viewModel.order

        // Status and type text are set even when there is no invoice.
        status.text = order.invoiceStatus
        title.text  = order.invoiceType

        val invoice = order.invoice
        // The block and its list are shown only for a non-null, non-empty invoice. Otherwise the
        // block is hidden and the adapter is never touched.
        if (invoice?.isNotEmpty() == true) {
            layout.show()

            recipient.setFormattedText(R.string.text_invoice_recipient_og, 1)
            list.setupVerticalList(-12f, 0f)
            list.adapter = adapter
            adapter.submitList(order.invoiceSections)
        } else {
            layout.hide()
        }
    }

}
