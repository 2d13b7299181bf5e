package app.storeorder.ui

import app.list.BinderRegistry
import app.listener.ItemEventListener
import app.ui.delegates.StoreOrderItemDelegate
import tw.com.cydatro.app.repositories.models.StoreOrderModel

/**
 * Kind 0 yields the item listener; every other kind builds the paging list of in-store orders,
 * whose rows report to the fragment's listener.
 */
internal class StoreOrderListInitializer(
    private val fragment: StoreOrderListFragment,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> StoreOrderItemListener(fragment)
        else -> BinderRegistry().apply {
            register(StoreOrderModel.Item::class, StoreOrderItemDelegate(fragment.lazyHolder.value as ItemEventListener<Any?>))
        }
    }
}
