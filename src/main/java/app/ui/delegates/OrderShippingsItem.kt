/*
 * Binds an InfoChainStore row by filling its nested vertical list with the suborder's shippings,
 * one ShippingItemDelegate row per shipping.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.InfoChainStore
import app.databinding.SubOrderListBinding
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder

class OrderShippingsItem : BaseBinderAdapter() {

    /**
     * Created once per delegate.
     */
    val shippingsAdapter = SingleBinderAdapter(ShippingItemDelegate())

    override fun createItemBinding(position: Int): Int {
        return 2131493268
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as SubOrderListBinding
        item as InfoChainStore

        val subOrdersView = binding.subOrdersView

        val suborder = item.suborder
        // Null or empty shippings clear any adapter left on a recycled view by an earlier bind.
        if (!suborder.shippings.isNullOrEmpty()) {
            // Layout setup with spacing arguments 8 and 0 runs again on each non-empty bind.
            subOrdersView.setupVerticalList(8f, 0f)
            // A new adapter on each bind, so a recycled view never keeps rows from the previous
            // item.
            val rowAdapter = SingleBinderAdapter(ShippingItemDelegate())
            subOrdersView.adapter = rowAdapter
            // The !! cannot throw here, because the check above has already ruled out null.
            rowAdapter.submitList(suborder.shippings!!)
        } else {
            subOrdersView.adapter = null
        }

    }

}
