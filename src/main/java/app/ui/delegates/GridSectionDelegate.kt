/*
 * Binds a footer item's nested list into a grid RecyclerView, reusing one adapter built by
 * AdapterFactory code 5. The adapter is shared by every row this delegate binds. onItemAttached
 * must run before onBindItem, because it creates the grid layout manager that each bind then
 * reconfigures.
 */
package app.ui.delegates

import androidx.recyclerview.widget.GridLayoutManager
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.RecyclerBinding2
import app.checkout.view.ItemListFooter
import app.list.SingleBinderAdapter
import app.recycler.setupGrid
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class GridSectionDelegate : BaseBinderAdapter() {

    private val adapter by lazy(AdapterFactory(5))

    /**
     * Assigned only in onItemAttached. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutManger: GridLayoutManager

    override fun createItemBinding(viewType: Int): Int {
        return 2131493238
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        val b = binding as RecyclerBinding2
        val data = item as ItemListFooter

        val list = data.items
        val size = list.size
        // The span lookup is rebuilt from the current list's size on every bind, so a recycled row
        // fed a longer or shorter list gets spans that match it.
        layoutManger.spanSizeLookup = TabMenuAdapter(size, 1)

        (adapter as SingleBinderAdapter).submitList(list)
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        val b = binding as RecyclerBinding2
        layoutManger = b.recyclerView.setupGrid()
        b.recyclerView.adapter = adapter as SingleBinderAdapter
    }
}
