/*
 * Shows a vertical list with at most five entries of the item, plus a "more" control that appears
 * only when entries were cut off. The inner adapter is created once per binder and reused for
 * every bound row, while the layout and adapter are set again on each bind.
 */
package app.ui.delegates

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ListWrapperItem
import app.databinding.ListBindingBase2
import app.dialog.OfferClickListener
import app.list.SingleBinderAdapter
import app.listener.ItemEventListener
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import search.SearchEventListener

class LimitedListBinder(

    listener: SearchEventListener

) : BaseBinderAdapter() {

    /**
     * At runtime the cast checks only that the object is an ItemEventListener, because the type
     * argument is not checked. An object that is not one throws ClassCastException at
     * construction.
     */
    val listener: ItemEventListener<Any?> = listener as ItemEventListener<Any?>

    val lazyAdapter: Lazy<Any?> = lazy(DelegateProvider(4, this))

    override fun createItemBinding(viewType: Int): Int {
        return 2131493246
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as ListBindingBase2
        item as ListWrapperItem
        binding.recyclerView.setupVerticalList(-16F, 0F)
        binding.recyclerView.adapter = lazyAdapter.value as SingleBinderAdapter
        binding.more.apply {
            // The control is made visible first so that a reused row that hid it earlier shows it
            // again when needed.
            isVisible = true
            setOnClickListener(OfferClickListener(5, binding, this@LimitedListBinder, item))
        }
        // Only the first five entries are shown until "more" is used.
        if (item.items.size <= 5) {
            (lazyAdapter.value as SingleBinderAdapter).submitList(item.items)
            // Exactly five entries count as not cut off, so all show and "more" hides. With eight
            // entries, the else branch submits a view of the first five, indices 0 to 4.
            binding.more.isGone = true
        } else {
            (lazyAdapter.value as SingleBinderAdapter).submitList(item.items.subList(0, 5))
        }
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        binding as ListBindingBase2

    }

}
