/*
 * Binds one invoice row of an order's details: it numbers the row from its adapter position, shows
 * the status icon only for one delegate kind, and attaches click dispatchers to the icon and the
 * divider.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.InvoiceItemBindingBase
import app.ui.binding.DispatchingClickListener
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class InvoiceItemDelegate(val kind: Int) : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.item_order_invoice
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int,
    ) {
        val binding = binding as InvoiceItemBindingBase
        val data = item as OrderDetailModel.InvoiceItem
        // Position is zero-based, so position 0 reads "1." and position 4 reads "5.".
        binding.dateText.text = "${position + 1}."
        binding.statusIcon.apply {
            // kind is fixed per delegate, so every row it binds shows or hides the icon alike.
            isVisible = kind == 2
            setOnClickListener(DispatchingClickListener(21, this@InvoiceItemDelegate))
        }
        binding.divider.setOnClickListener(DispatchingClickListener(22, binding))
    }
}
