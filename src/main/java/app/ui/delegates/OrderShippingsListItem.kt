/*
 * Binds an InfoDelivery detail row by listing its suborder's shippings in the nested subOrderList,
 * one ShippingItemDelegate row per shipping.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.InfoDelivery
import app.databinding.OrderDetailBaseBinding2
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder

class OrderShippingsListItem : BaseBinderAdapter() {

    val shippingsAdapter = SingleBinderAdapter(ShippingItemDelegate())

    override fun createItemBinding(position: Int): Int {
        return 2131493269
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as OrderDetailBaseBinding2
        item as InfoDelivery

        val subOrdersView = binding.subOrderList

        val suborder = item.suborder
        // Null or empty shippings set the adapter to null, so a recycled view shows no rows left
        // from an earlier bind.
        if (!suborder.shippings.isNullOrEmpty()) {
            subOrdersView.setupVerticalList(8f, 0f)
            // A new adapter is built on each bind, and the list is submitted only after it is
            // attached to the view.
            val rowAdapter = SingleBinderAdapter(ShippingItemDelegate())
            subOrdersView.adapter = rowAdapter
            rowAdapter.submitList(suborder.shippings!!)
        } else {
            subOrdersView.adapter = null
        }

    }

}
