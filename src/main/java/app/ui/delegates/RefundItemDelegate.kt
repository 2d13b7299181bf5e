/*
 * Supplies the refund card layout for RefundModel.Item rows. The bind sets no views and only
 * casts, so a wrong binding or item type throws ClassCastException.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.RefundItemBinding
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.RefundModel

class RefundItemDelegate : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.card_order_refund
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as RefundItemBinding
        item as RefundModel.Item
    }

}
