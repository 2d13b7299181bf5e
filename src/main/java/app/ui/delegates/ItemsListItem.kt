/*
 * Binds a DonateOrderItem header whose nested vertical list shows the order's items through a
 * single SingleBinderAdapter, created on first bind and reused by every later bind of this
 * delegate.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.DonateOrderItem
import app.databinding.ListHeaderBinding
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder

class ItemsListItem : BaseBinderAdapter() {

    /**
     * lazy takes AdapterFactory(16) as its initializer, so the factory runs only once, on the
     * first read of value.
     */
    val itemsAdapter = lazy(AdapterFactory(16))

    override fun createItemBinding(position: Int): Int {
        return 2131493210
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as ListHeaderBinding
        item as DonateOrderItem

        val itemsView = binding.recyclerView
        itemsView.setupVerticalList(0f, -8f)
        // The same adapter instance is set on each bound view and then given the current order's
        // items.
        itemsView.adapter = itemsAdapter.value as SingleBinderAdapter

        (itemsAdapter.value as SingleBinderAdapter).submitList(item.order.items)

    }

}
