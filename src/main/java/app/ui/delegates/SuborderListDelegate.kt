/*
 * Binds the sub-order section of an order detail as a vertical list with a divider. The list is
 * fed item.order.suborders through one adapter that is made lazily from AdapterFactoryHolder(17)
 * and reused by every bind of this delegate.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.SubOrder
import app.databinding.AbstractRecyclerBinding
import app.list.AdapterFactoryHolder
import app.recycler.addDivider
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder

class SuborderListDelegate : BaseBinderAdapter() {
    private val adapter by lazy(AdapterFactoryHolder(17))

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_order_detail_suborder
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as AbstractRecyclerBinding
        item as SubOrder

        val list = binding.recyclerView

        list.setupVerticalList(0f, 0f)
        list.addDivider(R.drawable.divider)

        list.adapter = adapter

        // Submitting on each bind replaces the shared adapter's contents with the bound item's
        // sub-orders.
        adapter.submitList(item.order.suborders)
    }
}
