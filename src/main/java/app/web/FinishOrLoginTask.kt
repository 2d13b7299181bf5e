/*
 * A Runnable posted to the UI thread: mode 0 closes the web activity, and any other mode opens
 * login over the current activity.
 */
package app.web

import app.util.AndroidUtils
import tw.com.cydatro.app.modules.web.WebActivity

class FinishOrLoginTask(
    val activity: WebActivity,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> activity.finish()
            else -> activity.actionHandler.openLogin(AndroidUtils.currentActivity())
        }
    }
}
