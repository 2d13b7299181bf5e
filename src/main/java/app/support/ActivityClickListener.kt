/*
 * Builds the list of chosen items from cart data at the moment of the tap and shows it in the
 * picker's popup.
 */
package app.support

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.cart.promotion.CartItem
import app.cart.promotion2.PromotionActions
import app.cart.promotion2.PromotionDialogController
import app.cart.promotion3.CartInitAction
import app.cart.promotion3.CartPromotionFragment

/**
 * Toolbar menu taps picked by [kind]: 9 and 11 list the items chosen so far in a promotion picker
 * ([target] a PromotionDialogController or a CartPromotionFragment); closing the list redraws the
 * picker.
 */
class ActivityClickListener(private val kind: Int, private val target: Any?) : Toolbar.OnMenuItemClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            9 -> {
                val controller = target as PromotionDialogController
                val popup = controller.popupAdapter.value
                // The list is rebuilt from the controller's cart on every tap, so it reflects
                // choices made since it was last opened.
                popup.list = controller.cart.buildSkuList() as ArrayList<CartItem>
                popup.onClose = PromotionActions(controller, 3)
                // Only kind 9 refreshes the summary before the popup is shown.
                popup.updateSummary()
                popup.showPopupWindow()
            }
            11 -> {
                val fragment = target as CartPromotionFragment
                val popup = fragment.popup
                popup.list = ArrayList<CartItem>().apply {
                    // Each cart's own sku list is appended in turn, which gives one flat list
                    // across all carts.
                    fragment.cart.carts.forEach { addAll(it.buildSkuList() as ArrayList<CartItem>) }
                }
                popup.onClose = { CartInitAction(fragment, 0)() }
                popup.showPopupWindow()
            }
            else -> return false
        }
        // Only kinds 9 and 11 reach this line; any other kind has already returned false, so the
        // toolbar treats that tap as unhandled.
        return true
    }
}
