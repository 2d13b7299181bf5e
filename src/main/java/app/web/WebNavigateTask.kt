package app.web

import common.ContextProvider
import app.dialog.DialogHelper
import tw.com.cydatro.app.modules.web.WebActivity

class WebNavigateTask(
    val activity: WebActivity,
    val url: String,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> activity.actionHandler.openCustomerMailbox(ContextProvider.get(), url)
            1 -> DialogHelper.showLoading(activity, url)
            else -> activity.actionHandler.openWebWithDefaults(ContextProvider.get(), url)
        }
    }
}
