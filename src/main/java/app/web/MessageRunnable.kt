/*
 * Runs one of three UI actions on the main thread, picked by mode. Mode 0 saves a state value,
 * mode 1 sets the title and its text alpha, and any other mode shows a toast whose icon depends on
 * value. Modes 1 and 2 do nothing once the fragment's binding is destroyed.
 */
package app.web

import android.app.Activity
import android.graphics.Color
import app.dialog.DialogHelper
import app.util.AndroidUtils
import app.recycler.setSavedStateValue
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.web.WebFragment

class MessageRunnable(
    private val fragment: WebFragment,
    private val value: Int,
    private val text: String,
    private val mode: Int
) : Runnable {

    /**
     * Fixes mode 1 and takes text before value, the order JsBridge.setTitleWithAlpha uses.
     */
    constructor(
        fragment: WebFragment,
        text: String,
        value: Int
    ) : this(fragment, value, text, 1)

    override fun run() {
        when (mode) {
            0 -> {
                try {
                    // Here value is the state and text is the key.
                    fragment.setSavedStateValue(value, text)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                if (!fragment.bindingDestroyed) {
                    fragment.viewModel.title.value = text
                    fragment.binding!!.toolbar.setTitleTextColor(Color.argb(value, 255, 255, 255))
                }
            }

            else -> {
                if (!fragment.bindingDestroyed) {
                    val activity: Activity = AndroidUtils.currentActivity()
                    // Only 1, 2, 10, 11, 20 and 21 get an icon. Any other value, such as 0 or 3,
                    // shows a plain text toast.
                    when (value) {
                        1 -> DialogHelper.showImageToast(activity, R.drawable.ic_success, text)
                        2 -> DialogHelper.showImageToast(activity, R.drawable.warn, text)
                        10 -> DialogHelper.showImageToast(activity, R.drawable.ic_needed, text)
                        11 -> DialogHelper.showImageToast(activity, R.drawable.ic_cancel, text)
                        20 -> DialogHelper.showImageToast(activity, R.drawable.ic_range, text)
                        21 -> DialogHelper.showImageToast(activity, R.drawable.ic_sell, text)
                        else -> DialogHelper.showToast(activity, text)
                    }
                }
            }
        }
    }
}
