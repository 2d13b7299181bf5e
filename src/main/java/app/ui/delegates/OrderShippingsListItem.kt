package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.InfoDelivery
import app.databinding.OrderDetailBaseBinding
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder

class OrderShippingsListItem : BaseBinderAdapter() {

    val shippingsAdapter = SingleBinderAdapter(ListDiffCallback())

    override fun createItemBinding(position: Int): Int {
        return 2131493269
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as OrderDetailBaseBinding
        item as InfoDelivery

        val subOrdersView = binding.shippings

        val suborder = item.suborder
        if (!suborder.shippings.isNullOrEmpty()) {
            subOrdersView.setupVerticalList(8f, 0f)
            subOrdersView.adapter = shippingsAdapter
            shippingsAdapter.submitList(suborder.shippings!!)
        }

    }

}
