package app.ui.delegates

import android.widget.TextView
import app.navigation.DeepLinkRouter
import linkify.LinkClickListener
import org.greenrobot.eventbus.EventBus

/**
 * Opens a link tapped in a group's free-shipping message through the app's router.
 */
class ShippingLinkListener : LinkClickListener {
    override fun onKeywordClick(view: TextView, keyword: String): Boolean {
        DeepLinkRouter.open(keyword, null, false, 0, EventBus.getDefault())
        return true
    }
}
