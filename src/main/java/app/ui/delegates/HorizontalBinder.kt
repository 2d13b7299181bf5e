/*
 * Shows an item that holds an inner list of entries. Attachment gives the list view a staggered
 * grid layout and the shared inner adapter, and each bind submits the item's entries to that
 * adapter.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ScrollableItemListA
import app.databinding.HorizontalListBindingBase
import app.list.SingleBinderAdapter
import app.recycler.setupStaggeredGrid
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class HorizontalBinder : BaseBinderAdapter() {

    /**
     * lazy calls AdapterFactory(2) once, on the first access to value. All rows of this binder
     * then share that adapter, so the most recent bind decides its contents.
     */
    val lazyAdapter: Lazy<Any?> = lazy(AdapterFactory(2))

    override fun createItemBinding(viewType: Int): Int {
        return 2131493182
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as HorizontalListBindingBase
        item as ScrollableItemListA
        (lazyAdapter.value as SingleBinderAdapter).submitList(item.items)
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        binding as HorizontalListBindingBase
        binding.listView.setupStaggeredGrid()
        binding.listView.adapter = lazyAdapter.value as SingleBinderAdapter
    }

}
