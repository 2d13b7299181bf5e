package app.list

import app.listener.ItemEventListener
import app.ui.delegates.OrderItemDelegate

/**
 * A paging list of online orders; each card's buttons and row taps go to [listener].
 */
@Suppress("UNCHECKED_CAST")
class PagingListAdapter(listener: ItemEventListener<*>) :
    SinglePagingAdapter(OrderItemDelegate(listener as ItemEventListener<Any?>))
