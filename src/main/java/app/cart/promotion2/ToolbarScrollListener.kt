/*
 * Forwards a list's vertical scroll offset and the fixed threshold to ToolbarUtils, so the host's
 * toolbar reacts to scrolling.
 */
package app.cart.promotion2

import androidx.recyclerview.widget.RecyclerView
import app.cart.promotion3.CartPromotionFragment
import app.databinding.ListToolbarBinding
import app.databinding.TabbedToolbarBinding
import app.popup.ViewBindingPopup
import app.toolbar.ToolbarUtils

class ToolbarScrollListener(private val host: ViewBindingPopup, private val scrollThreshold: Int, val requestCode: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // Code 0 expects a PromotionDialogController host with a list-toolbar binding. Any other
        // code expects a CartPromotionFragment with a tabbed-toolbar binding, and a mismatched
        // host throws on the cast.
        when (requestCode) {
            0 -> {
                val binding = (host as PromotionDialogController).binding!! as ListToolbarBinding
                ToolbarUtils.applyScrollOffset(binding.toolbar, view.computeVerticalScrollOffset(), scrollThreshold)
            }
            else -> {
                val binding = (host as CartPromotionFragment).binding!! as TabbedToolbarBinding
                ToolbarUtils.applyScrollOffset(binding.toolbar, view.computeVerticalScrollOffset(), scrollThreshold)
            }
        }
    }
}
