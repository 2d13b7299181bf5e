package detailwiring

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.checkout.view.InfoAtmItem
import app.checkout.view.InfoNormalItem
import app.listener.ItemEventListener
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.member.order.online.detail.DetailFragment

/**
 * Clicks in the online order detail. The payment buttons of the info rows open the change of
 * payment method for the order; the toolbar's up button reads fragment.
 */
class DetailClickListener(@JvmField val fragment: DetailFragment) : ItemEventListener<Any?> {

    override fun onItemClick(position: Int, view: View, item: Any?) {
        val orderId = when (item) {
            is InfoNormalItem -> item.order.detail.id
            is InfoAtmItem -> item.order.detail.id
            else -> return
        }
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.action_order_detail_to_payment, bundleOf("id" to orderId))
    }
}
