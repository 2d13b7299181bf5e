/*
 * Writes a store order's totals, item count, discount and points into the summary binding. It
 * reads them from a SummaryItem that must be set before the view is created, and with none set
 * nothing is filled.
 */
package app.store.orderdetail

import app.checkout.view.SummaryItem
import app.ui.ext.appendCount
import app.ui.ext.setFormattedCount
import app.ui.ext.setSignedNumber
import app.text.setFormattedText
import tw.com.cydatro.app.R
import tw.com.cydatro.app.databinding.ItemStoreOrderDetailSummaryBinding

class StoreOrderSummaryFragment: HiltBaseFragmentB(SummaryBindingInflater.BINDING_INFLATER) {

    var viewModel: SummaryItem? = null

    override fun onAfterViewCreated() {
        val viewModel = viewModel ?: return
        val order = viewModel.order

        val binding = binding as ItemStoreOrderDetailSummaryBinding
        binding.amount.setSignedNumber(order.totSales)

        binding.count.setFormattedText(R.string.text_order_item_count_og, order.totalQuantity)
        binding.total.setSignedNumber(order.totalAmount)
        // The discount gets a minus prefix, except when saleType equals the literal compared here,
        // which gets no prefix.
        binding.discount.appendCount(order.promotionDiscount, if (order.saleType == "退貨") "" else "-")
        binding.points.setFormattedCount(order.point, false, "點")
    }
}
