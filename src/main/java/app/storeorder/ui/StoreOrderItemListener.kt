/*
 * Handles item actions from the store order list. A "detail" tag routes the detail message, built
 * from the item's number, through DeepLinkRouter. Any other tag routes the unaccepted-action
 * message the same way. The empty and click callbacks do nothing.
 */
package app.storeorder.ui

import android.view.View
import app.listener.ItemEventListener
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.StoreOrderModel
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

class StoreOrderItemListener(private val fragment: StoreOrderListFragment) : ItemEventListener<Any?> {
    override fun onEmpty() {
    }

    override fun onItemClick(
        pos: Int,
        view: View,
        data: Any?
    ) {
    }

    override fun onItemAction(pos: Int, data: Any?, tag: String) {
        // The cast has no check, so data that is not a StoreOrderModel.Item, including null,
        // throws here before the tag is read.
        val item = data as StoreOrderModel.Item
        if (tag == "detail") {
            val message = fragment.getString(R.string.msg_store_order_detail, item.no)
            if (!message.isNullOrEmpty()) {
                DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
            }
        } else {
            val message = fragment.getString(R.string.msg_store_order_action_unaccepted, item.no)
            if (!message.isNullOrEmpty()) {
                DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
            }
        }
    }
}
