package app.runnables

import android.webkit.WebResourceRequest
import androidx.navigation.fragment.NavHostFragment
import app.event.OpenBrowserEvent
import app.navigation.DeepLinkRouter
import org.greenrobot.eventbus.EventBus
import tw.com.cydatro.app.modules.web.WebActivity
import tw.com.cydatro.app.modules.web.WebFragment

/**
 * One Runnable for several posted actions; index picks the action and what first and second are.
 */
class IndexedRunnable(val index: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (index) {
            19 -> {
                // A link away from the store's own pages: an app link goes to the router, any
                // other address opens outside the app.
                val url = (first as WebResourceRequest).url.toString()
                val activity = second as WebActivity
                if (activity.isFinishing || url.isEmpty()) return
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    EventBus.getDefault().post(OpenBrowserEvent(url))
                } else {
                    DeepLinkRouter.open(url, null, false, 0, EventBus.getDefault())
                }
            }
            20 -> {
                // The page asked to leave: back to the previous screen.
                val fragment = first as WebFragment
                if (!fragment.bindingDestroyed) {
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
        }
    }
}
