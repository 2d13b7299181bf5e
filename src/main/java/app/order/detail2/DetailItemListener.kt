/*
 * Handles row events for DetailFragment: empty and action events do nothing, and any row click
 * navigates through the host fragment's NavController.
 */
package app.order.detail2

import android.view.View
import app.checkout.view.DetailOrderItem
import app.listener.ItemEventListener
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.navigateToScreen
import tw.com.cydatro.app.modules.member.order.store.detail.DetailFragment

internal class DetailItemListener(
    @JvmField val host: DetailFragment,
): ItemEventListener<DetailOrderItem> {
    override fun onEmpty() {}
    override fun onItemAction(position: Int, item: DetailOrderItem, text: String?) {}
    override fun onItemClick(position: Int, view: View, item: DetailOrderItem) {
        // Position, view and item are ignored, so every click sends the same direction;
        // findNavController throws IllegalStateException when host has no NavController.
        NavHostFragment.findNavController(host).navigateToScreen(ActionOnlyNavDirections(2131296362))
    }
}
