/*
 * Shows a grid of exhibitions inside a single outer item. Attachment builds the grid layout
 * manager and installs the inner adapter. Binding then sets a fixed subtitle, hides the title,
 * installs a span-size lookup sized to the list and submits the list. Because the layoutManager
 * field is assigned only in onItemAttached, attachment must happen before onBindItem.
 */
package app.ui.delegates

import androidx.recyclerview.widget.GridLayoutManager
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.Relation
import app.databinding.RecyclerBaseBinding3
import app.list.SingleBinderAdapter
import app.recycler.hide
import app.recycler.setupGrid
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class ExploreGridBinder : BaseBinderAdapter() {

    /**
     * The adapter is created on first access and then reused, so every row this binder draws
     * shares one inner adapter and each bind replaces its list.
     */
    val lazyAdapter: Lazy<Any?> = lazy { SingleBinderAdapter(ItemViewTypeProfileEdit()) }

    override fun createItemBinding(viewType: Int): Int {
        return 2131493177
    }

    /**
     * Reading this before onItemAttached has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: GridLayoutManager

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as RecyclerBaseBinding3
        item as Relation
        binding.subtitleView.text = "探索更多"
        binding.titleView.hide()
        val items = item.exhibitions
        val size = items.size
        // The lookup is rebuilt on every bind from the current count; for example, 6 exhibitions
        // give TabMenuAdapter(6, 0).
        layoutManager.spanSizeLookup = TabMenuAdapter(size, 0)
        (lazyAdapter.value as SingleBinderAdapter).submitList(items)
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        binding as RecyclerBaseBinding3
        layoutManager = binding.recyclerView.setupGrid()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = lazyAdapter.value as SingleBinderAdapter
    }

}
