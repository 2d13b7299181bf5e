/*
 * Handles the fragment's menu selections. Only the matching item id is acted on: it reads a string
 * resource and, if that string is non-empty, opens it through DeepLinkRouter with the default
 * EventBus. Any other item is ignored.
 */
package app.promotion

import android.view.MenuItem
import org.greenrobot.eventbus.EventBus
import tw.com.cydatro.app.modules.promotion.PromotionFragment
import app.navigation.DeepLinkRouter

class PromotionMenuHandler(@JvmField val fragment: PromotionFragment) {
    fun onMenuItemSelected(item: MenuItem) {
        if (item.itemId == 2131297399) {
            val message = fragment.getString(2131952281)
            if (!message.isNullOrEmpty()) {
                DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
            }
        }
    }
}
