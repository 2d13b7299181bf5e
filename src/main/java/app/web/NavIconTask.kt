/*
 * A UI-thread task for step updates coming from the page. Mode 0 sets or clears the toolbar back
 * icon, and any other mode shows the increment dialog for the step.
 */
package app.web

import dialogs.DialogUtils
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.web.WebActivity

class NavIconTask(
    val activity: WebActivity,
    val step: Int,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Icon changes apply only when the title is fixed; otherwise the toolbar is left
                // as it is.
                if (activity.viewModel.titleFixed) {
                    // 0表示重置
                    if (step > 0) {
                        activity.viewController.toolbar.navigationIcon =
                            activity.applicationContext.getDrawable(R.drawable.ic_back)
                    } else {
                        activity.viewController.toolbar.navigationIcon = null
                    }
                }
            }
            else -> DialogUtils.showIncrementDialog(activity, step)
        }
    }
}
