/*
 * Binds one address row from AddressModel.Item. The radio button mirrors the item's selected flag.
 * The divider and the check icon each get an AddressItemClickListener, tagged 0 or 1, which
 * reports the row through this delegate's listener.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.AddressItemBinding
import app.listener.ItemEventListener
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.AddressModel

/**
 * listener is public because AddressItemClickListener reads it through owner.listener.
 */
class AddressDelegate(val listener: ItemEventListener<Any?>) : BaseBinderAdapter() {

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_cart_order_address
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as AddressItemBinding).let {
            val info = item as AddressModel.Item
            // This is set on every bind, so a recycled view never keeps the checked state of the
            // row it showed before.
            it.radioButton.isChecked = info.selected
            it.divider.setOnClickListener(AddressItemClickListener(this, info, position, 0))
            it.checkIcon.setOnClickListener(AddressItemClickListener(this, info, position, 1))
        }
    }
}
