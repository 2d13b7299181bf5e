/*
 * A Runnable for navigation requests from the page. Mode 1 shows a loading dialog with url as its
 * text; every other mode passes url to the activity's action handler together with the current
 * activity.
 */
package app.web

import app.util.AndroidUtils
import app.dialog.DialogHelper
import tw.com.cydatro.app.modules.web.WebActivity

class WebNavigateTask(
    val activity: WebActivity,
    val url: String,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> activity.actionHandler.handle(AndroidUtils.currentActivity(), url)
            1 -> DialogHelper.showLoading(activity, url)
            else -> activity.actionHandler.handle(AndroidUtils.currentActivity(), url)
        }
    }
}
