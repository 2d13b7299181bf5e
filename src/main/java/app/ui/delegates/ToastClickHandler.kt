/*
 * Click callback that uses its mode to read one of two string resources from the clicked view's
 * context, then passes that text to DeepLinkRouter.open with the default EventBus.
 */
package app.ui.delegates

import android.view.View
import app.navigation.DeepLinkRouter
import org.greenrobot.eventbus.EventBus
import tw.com.cydatro.app.R

internal class ToastClickHandler(private val mode: Int): Function3<View, Int, Any?, Unit> {
    override fun invoke(v: View, i: Int, item: Any?) {
        when (mode) {
            0 -> {
                val text = v.context.getString(R.string.unready_tips)
                // An empty string resource skips the open call.
                if (!text.isNullOrEmpty()) DeepLinkRouter.open(text, null, false, 0, EventBus.getDefault())
            }
            else -> {
                val text = v.context.getString(R.string.point_most_text)
                if (!text.isNullOrEmpty()) DeepLinkRouter.open(text, null, false, 0, EventBus.getDefault())
            }
        }
    }
}
