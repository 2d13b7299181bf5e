/*
 * Handles actions from rows of the pickup order list. A "voucher" action builds a repository call
 * for the item's id and runs it as LiveData on the IO dispatcher. The result goes to a callback
 * that holds the fragment and the item. Every other action formats a message with the item id and
 * passes it to DeepLinkRouter along with the default EventBus.
 */
package app.order.pickup

import app.util.ShowRunnable

import android.view.View

import androidx.lifecycle.liveData

import app.listener.ItemEventListener
import app.address.ResultCallback
import app.api.LiveDataMappedApiCall
import app.api.calls.ProductLambda
import app.db.ObserverAdapter
import org.greenrobot.eventbus.EventBus
import app.order.list.MultiHandler

import kotlinx.coroutines.Dispatchers

import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.OrderModel
import app.navigation.DeepLinkRouter

class OrderItemActionHandler(private val fragment: PickupOrderFragment) : ItemEventListener<OrderModel.Item> {
    override fun onItemAction(position: Int, item: OrderModel.Item, action: String) {

        val model = item
        when (action) {
            "voucher" -> {
                val pickupRepository = fragment.viewModel.pickupRepository
                val handler = MultiHandler(10, ShowRunnable(22))
                val call = ProductLambda(pickupRepository, model.id, null, 0)
                // The liveData block only starts once the observer below is active, and observing
                // through viewLifecycleOwner detaches it when the fragment's view is destroyed.
                val data = liveData(Dispatchers.IO, block = LiveDataMappedApiCall(call, handler, pickupRepository, null))
                val callback = ResultCallback(22, fragment, model)
                data.observe(fragment.viewLifecycleOwner, ObserverAdapter(callback, 7))
            }

            else -> {
                // "payment" selects the QR-code message and any other non-voucher action selects
                // the auth message; both fill in model.id as the format argument.
                val msg = fragment.getString(if (action == "payment" ) R.string.order_pickup_auth_sub_qrcode_message else R.string.order_pickup_auth_message, model.id)
                if (! msg.isNullOrEmpty()) {
                    DeepLinkRouter.open(msg, null, false, 0, EventBus.getDefault())
                }

            }
        }
    }

    /**
     * Row clicks and empty-list events do nothing here; only onItemAction reacts.
     */
    override fun onItemClick(position: Int, view: View, item: OrderModel.Item) {
    }

    override fun onEmpty() {
    }
}
