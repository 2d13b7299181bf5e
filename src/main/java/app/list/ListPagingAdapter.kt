package app.list

import app.listener.ItemEventListener
import app.ui.delegates.StoreOrderItemDelegate

/**
 * A paging list of in-store orders; each card's button and row taps go to [listener].
 */
class ListPagingAdapter(listener: ItemEventListener<Any?>) : SinglePagingAdapter(StoreOrderItemDelegate(listener))
