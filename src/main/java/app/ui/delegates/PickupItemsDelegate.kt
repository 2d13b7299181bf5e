/*
 * Binds a card whose nested vertical list shows the sub-items of a PromotionItem, drawn by
 * ItemViewTypeCartShipment. Each bind makes a new adapter, so the list starts from only the bound
 * item's sub-items. onItemAttached only checks the binding type.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.PromotionItem
import app.databinding.ListItemBaseBinding
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder

class PickupItemsDelegate : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.card_order_voucher_product_promotion
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as ListItemBaseBinding
        item as PromotionItem

        val adapter = SingleBinderAdapter(ItemViewTypeCartShipment())

        val list = binding.recyclerView

        list.setupVerticalList(-12f, 0f)

        list.adapter = adapter

        // item.item.items must be non-null, or the !! throws.
        adapter.submitList(item.item.items!!)
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        binding as ListItemBaseBinding
    }
}
