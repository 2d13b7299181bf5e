package app.navigation

import app.event.DeepLinkEvent
import org.greenrobot.eventbus.EventBus

object DeepLinkRouter {
    /**
     * Posts [url] on [bus]; the main screen's navigator opens it (see Navigator.handleDeepLink).
     * [flag] opens a web page as a popup.
     */
    @JvmStatic
    fun open(url: String?, title: String?, flag: Boolean, code: Int, bus: EventBus) {
        bus.post(DeepLinkEvent(url, title, flag, code))
    }
}
