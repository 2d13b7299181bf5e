/*
 * Supplies the card_promotion layout for a row and does no binding of its own. On attach it only
 * casts the binding to PromotionItemBaseBinding, and that cast throws if a different binding
 * arrives.
 */
package app.ui.delegates

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.binder.BaseBinderAdapter
import app.databinding.PromotionItemBaseBinding
import app.viewholder.LifecycleViewHolder

class NoOpDelegate
    : BaseBinderAdapter() {

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        // nothing to do when the item is attached
        (binding as PromotionItemBaseBinding)
    }

    @LayoutRes
    override fun createItemBinding(viewType: Int): Int = R.layout.card_promotion
}
