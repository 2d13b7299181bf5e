/*
 * A Runnable whose role is chosen by the constructor used. The (type, activity, message) form
 * shows a toast. The (activity, message, type) form sets the toolbar title and the title's alpha.
 * Both forms store the same three fields and fix mode, which run() branches on. run() touches
 * toolbar views, so callers post it to the UI thread.
 */
package app.web

import android.graphics.Color
import app.dialog.DialogHelper
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.web.WebActivity

class ToastTask : Runnable {
    val message: String
    val activity: WebActivity
    val type: Int
    /**
     * Only the constructors set this: 0 means toast and 1 means title.
     */
    val mode: Int

    constructor(type: Int, activity: WebActivity, message: String) {
        mode = 0
        this.message = message
        this.activity = activity
        this.type = type
    }

    override fun run() {
        when (mode) {
            // type picks the toast icon: 1 is success, 2 is warning, 10 is info, 11 is danger, and
            // 20 and 21 are the dark warning and dark danger icons. Any other value falls back to
            // a plain text toast.
            0 -> when (type) {
                1 -> DialogHelper.showImageToast(
                    activity,
                    R.drawable.toast_success,
                    message
                )
                2 -> DialogHelper.showImageToast(
                    activity,
                    R.drawable.toast_warning,
                    message
                )
                10 -> DialogHelper.showImageToast(
                    activity,
                    R.drawable.toast_info,
                    message
                )
                11 -> DialogHelper.showImageToast(
                    activity,
                    R.drawable.toast_danger,
                    message
                )
                20 -> DialogHelper.showImageToast(
                    activity,
                    R.drawable.toast_warning_dark,
                    message
                )
                21 -> DialogHelper.showImageToast(
                    activity,
                    R.drawable.toast_danger_dark,
                    message
                )
                else -> DialogHelper.showToast(activity, message)
            }
            else -> {
                // postValue delivers the title later through the LiveData observers, while the
                // color change below takes effect at once.
                activity.viewModel.title.postValue(message)
                // type serves as the alpha of white text, so 255 gives opaque white and 128 gives
                // roughly half transparency; Color.argb expects each channel from 0 to 255.
                activity.viewController.toolbar.setTitleTextColor(
                    Color.argb(
                        type,
                        255,
                        255,
                        255
                    )
                )
            }
        }
    }

    constructor(activity: WebActivity, message: String, type: Int) {
        mode = 1
        this.message = message
        this.activity = activity
        this.type = type
    }
}
