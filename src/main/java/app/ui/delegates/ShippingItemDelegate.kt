package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.ItemShippingBinding
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class ShippingItemDelegate : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.item_shipping
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        // Only the casts run. Any other binding or item type throws ClassCastException, and the
        // layout keeps whatever it was inflated with.
        binding as ItemShippingBinding
        item as OrderDetailModel.ShippingItem
    }
}
