/*
 * Binds a block of items into an inner staggered-grid list. The layout and adapter are set on
 * every bind instead of at attachment, and every position reports the same fixed item type.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ItemsBlock
import app.databinding.HorizontalListBinding3
import app.list.SingleBinderAdapter
import app.listener.ItemEventListener
import app.recycler.setupStaggeredGrid
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class HorizontalListBinder(
    val listener: ItemEventListener<Any?>
) : BaseBinderAdapter() {

    /**
     * DelegateProvider receives this binder and is run once, on the first access to value. The
     * resulting adapter is shared by every row.
     */
    val lazyAdapter: Lazy<Any?> = lazy(DelegateProvider(5, this))

    override fun getItemType(position: Int): Int {
        // The type is the same for every position, so all rows of this binder share one view type
        // and can be recycled for each other.
        return -91004
    }

    override fun createItemBinding(viewType: Int): Int {
        return 2131493247
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as HorizontalListBinding3
        item as ItemsBlock
        binding.listView.setupStaggeredGrid()
        binding.listView.adapter = lazyAdapter.value as SingleBinderAdapter
        (lazyAdapter.value as SingleBinderAdapter).submitList(item.items)
    }

}
