/*
 * Handles item callbacks from the store-order list, where every item must be a
 * StoreOrderModel.Item or the cast throws. An action builds a localized message from the item's no
 * field and passes it to DeepLinkRouter.open along with the default EventBus.
 */
package app.storeorder

import android.view.View
import org.greenrobot.eventbus.EventBus
import app.listener.ItemEventListener
import app.navigation.DeepLinkRouter
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.StoreOrderModel

class StoreOrderItemListener(
    val fragment: StoreOrderPickupFragment
) : ItemEventListener<Any?> {
    override fun onItemClick(position: Int, view: View, item: Any?) {
        val model = item as StoreOrderModel.Item
    }

    override fun onEmpty() {
    }

    override fun onItemAction(position: Int, item: Any?, id: String?) {
        val model = item as StoreOrderModel.Item

        // Show a message for the order number, chosen by the action
        when (id!!) {
            "detail" -> {
                val message = fragment.getString(R.string.err_audit_cancel, model.no)
                if (!message.isNullOrEmpty()) {
                    DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
                }
            }

            else -> {
                val message = fragment.getString(R.string.err_audit_apply, model.no)
                if (!message.isNullOrEmpty()) {
                    DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
                }
            }
        }
    }
}
