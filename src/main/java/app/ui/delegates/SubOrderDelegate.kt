/*
 * Supplies the sub-order item layout for OrderDetailModel.SubOrder rows. The bind sets no views
 * and only casts, so a wrong binding or item type throws ClassCastException.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.SubOrderBinding3
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class SubOrderDelegate : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.item_order_suborder
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as SubOrderBinding3
        item as OrderDetailModel.SubOrder
    }
}
