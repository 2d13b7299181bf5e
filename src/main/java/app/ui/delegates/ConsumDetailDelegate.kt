/*
 * Binds an order detail row that lists the order's consumption entries in a nested vertical list.
 * Taps on its title and status are reported through the listener given at construction. Each bind
 * builds a fresh row adapter, so no two rows share list state.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.checkout.view.DetailOrderItem
import app.databinding.BaseOrderDetailBinding
import app.listener.ItemEventListener
import app.order.detail2.DetailItemListener
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder

class ConsumDetailDelegate internal constructor(listener: DetailItemListener) :
    TypedBinderAdapter<BaseOrderDetailBinding, DetailOrderItem>() {
    /**
     * The listener is stored as a generic ItemEventListener so ClickDispatcher can pass any item
     * type to onItemClick; a listener of another type fails this cast at construction.
     */
    val listener: ItemEventListener<Any?> = listener as ItemEventListener<Any?>

    /**
     * Not attached to rows; each row this delegate binds gets its own adapter.
     */
    private val adapter = lazy {
        ScreenAdapterFactory.createHorizontalAdapter()
    }

    override fun getItemLayoutId(viewType: Int): Int  = 2131493257

    override fun onBindItem(
        binding: BaseOrderDetailBinding,
        holder: LifecycleViewHolder,
        item: DetailOrderItem,
        position: Int
    ) = with(binding) {
        val recyclerView = binding.recyclerView
        recyclerView.setupVerticalList(0f, -8f)
        val rowAdapter = ScreenAdapterFactory.createHorizontalAdapter()
        recyclerView.adapter = rowAdapter
        rowAdapter.submitList(item.order.consumDetail)
        titleView.setOnClickListener(
            ClickDispatcher(this@ConsumDetailDelegate, item, position, kind = 0)
        )
        statusView.setOnClickListener(
            ClickDispatcher(this@ConsumDetailDelegate, item, position, kind = 1)
        )
    }
}
