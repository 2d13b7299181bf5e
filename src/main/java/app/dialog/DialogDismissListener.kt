package app.dialog

import android.content.DialogInterface
import android.view.WindowManager
import androidx.fragment.app.Fragment

/**
 * Hands the screen brightness back to the system when a code dialog closes; the dialogs raise it
 * to full while a code is shown. kind tells the screen: 1 coupon detail, 2 pickup detail.
 */
class DialogDismissListener(private val kind: Int, private val fragment: Fragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val window = fragment.activity?.window ?: return
        val attributes = window.attributes
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = attributes
    }
}
