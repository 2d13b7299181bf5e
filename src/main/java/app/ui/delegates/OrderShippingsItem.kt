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
     * Created once per delegate and reused by every row this delegate binds.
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
        // Null or empty shippings leave the view as it was, so a recycled view keeps any adapter
        // from an earlier bind.
        if (!suborder.shippings.isNullOrEmpty()) {
            subOrdersView.setupVerticalList(8f, 0f)
            subOrdersView.adapter = shippingsAdapter
            shippingsAdapter.submitList(suborder.shippings!!)
        }

    }

}
