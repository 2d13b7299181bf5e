/*
 * Binds a promotion group entry by writing the group's name into the price text view of its
 * layout.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.binder.DelegateCallback
import app.checkout.view.PromotionGroupEntry
import app.databinding.PriceLabelBinding
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class NameBinder : BaseBinderAdapter(), DelegateCallback {

    override fun createItemBinding(viewType: Int): Int {
        return 2131493242
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as PriceLabelBinding
        item as PromotionGroupEntry
        // The whole text is replaced by the group name, so nothing left from a recycled row
        // remains.
        binding.priceView.text = item.group.name
    }

}
