/*
 * Receives callbacks from the share list. A "youtube" span click formats custom_link with the url
 * and passes the result to DeepLinkRouter.open, and loaded data opens a further ShareDialog with
 * the same title.
 */
package app.share

import android.app.Activity
import tw.com.cydatro.app.R
import app.ui.delegates.ListDataCallback
import org.greenrobot.eventbus.EventBus
import richtext.ClickCallback
import app.navigation.DeepLinkRouter

class ShareHandler(@JvmField val dialog: ShareDialog) : ClickCallback, ListDataCallback {

    override fun onSpanClick(s: String, url: String) {
        when (s) {
            "youtube" -> {
                val context: Activity = dialog.context
                val string = context.getString(R.string.custom_link, url, "Youtube")
                if (string != null && string.length != 0)
                    DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault())
            }
        }
    }

    override fun onDataLoaded(list: ArrayList<Any>) {
        val context: Activity = dialog.context
        val title = dialog.title
        // The list is copied, so the new dialog does not share the caller's list.
        val items: ArrayList<Any> = ArrayList(list)
        ShareDialog(context, title, items).showPopupWindow()
    }
}
