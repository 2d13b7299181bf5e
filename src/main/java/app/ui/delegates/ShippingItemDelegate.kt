/*
 * Supplies the shipping-number layout for OrderDetailModel.ShippingItem rows. The bind sets no
 * views and only casts, so a wrong binding or item type throws ClassCastException.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.ShippingItemBinding
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class ShippingItemDelegate : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_suborder_shipping_no
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as ShippingItemBinding
        item as OrderDetailModel.ShippingItem
    }
}
