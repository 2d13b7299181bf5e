/*
 * Serves eleven row kinds from one delegate class, choosing the returned id by the viewType fixed
 * at construction.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ProductGift
import app.databinding.SummaryBinding
import app.viewholder.LifecycleViewHolder

class ViewTypeItem(
        val viewType: Int
) : BaseBinderAdapter() {

    override fun createItemBinding(position: Int): Int {
        // Position is ignored: 0 to 9 map to their own ids, and any other value, such as -1 or 12,
        // falls to the last one.
        return when (viewType) {
            0 -> 2131493270
            1 -> 2131493271
            2 -> 2131493272
            3 -> 2131493273
            4 -> 2131493274
            5 -> 2131493277
            6 -> 2131493278
            7 -> 2131493279
            8 -> 2131493282
            9 -> 2131493285
            else -> 2131493286
        }
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        // Only viewType 7 skips the base class bind; its casts throw ClassCastException if the
        // binding or item has another type.
        when (viewType) {
            7 -> {
                binding as SummaryBinding
                item as ProductGift
            }
            else -> {
                super.onBindItem(binding, holder, item, position)
            }
        }

    }

}
