/*
 * Changes the toolbar or shows a dialog on the main thread, and does nothing once the binding is
 * destroyed. Mode 0 sets the back icon during the step flow, and any other mode shows the
 * increment dialog with the progress value.
 */
package app.web

import app.util.AndroidUtils
import dialogs.DialogUtils
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.web.WebFragment

class ToolbarRunnable(
    private val fragment: WebFragment,
    private val progress: Int,
    private val mode: Int
) : Runnable {

    override fun run() {
        when(mode){
            0 -> {
                if (!fragment.bindingDestroyed) {
                    if (fragment.viewModel.isStep) {
                        // A progress of 2 shows arrow_back_circle, while 0 or a negative value
                        // removes the icon. A null context also leaves no icon.
                        fragment.binding!!.toolbar.navigationIcon =
                            if (progress > 0) fragment.context?.getDrawable(R.drawable.arrow_back_circle) else null
                    }
                }
            }

            else -> {
                if (!fragment.bindingDestroyed) {
                    DialogUtils.showIncrementDialog(
                        AndroidUtils.currentActivity(),
                        progress
                    )
                }
            }
        }
    }
}
