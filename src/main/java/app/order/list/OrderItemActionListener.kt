/*
 * Turns actions on an order list row into navigation. Barcode and payment open a link built from a
 * string resource and the order id, and any unknown action takes the barcode route. Voucher first
 * asks the view model's pickup repository about the order and opens the voucher link only when the
 * answer carries a non-empty uuid. Every link goes through DeepLinkRouter with the default
 * EventBus. The fragment supplies the strings, the view model, the view lifecycle and status
 * handling.
 */
package app.order.list

import android.view.View
import app.listener.ItemEventListener
import app.api.onError
import app.api.onSuccess
import tw.com.cydatro.app.repositories.models.PickupCheckResult
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.OrderModel
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

// Handles the barcode, payment and voucher actions of an order list item
class OrderItemActionListener(val fragment: OrderListFragment) : ItemEventListener<OrderModel.Item> {
    
    override fun onItemClick(i: Int, view: View, item: OrderModel.Item) {
    }
    
    override fun onItemAction(i: Int, item: OrderModel.Item, action: String) {
        // Any action other than barcode, payment or voucher falls to the else branch, which
        // repeats the barcode handling.
        when (action) {
            "barcode" -> {
                val message = fragment.getString(R.string.member_order_online_service_barcode, item.id)
                if (!message.isNullOrEmpty()) {
                    DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
                }
            }
            "payment" -> {
                val message = fragment.getString(R.string.member_order_online_service_payment, item.id)
                if (!message.isNullOrEmpty()) {
                    DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
                }
            }
            "voucher" -> {
                // Observing with viewLifecycleOwner stops the observer once the fragment's view is
                // destroyed.
                fragment.getOrderViewModel().pickupRepository.getProduct(item.id)
                    .observe(fragment.viewLifecycleOwner) { result ->
                        fragment.handleStatus(result.status)
                        // An order with a voucher to show opens the list of its vouchers.
                        result.onSuccess {
                            // A null result gives a null uuid, so navigation is skipped.
                            val uuid = (it as PickupCheckResult?)?.uuid
                            if (!uuid.isNullOrEmpty()) {
                                DeepLinkRouter.open(fragment.getString(R.string.url_order_voucher, item.id), null, false, 0, EventBus.getDefault())
                            }
                        }
                        result.onError {
                        
                        }
                    }
            }
            else -> {
                val message = fragment.getString(R.string.member_order_online_service_barcode, item.id)
                if (!message.isNullOrEmpty()) {
                    DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
                }
            }
        }
    }
    
    override fun onEmpty() {
    
    }
}
