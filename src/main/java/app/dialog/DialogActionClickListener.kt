package app.dialog

import android.app.Dialog
import android.view.View

/**
 * Closes the dialog, then answers the callback: true for the button tagged 1, false for any other.
 */
class DialogActionClickListener(
    private val dialog: Dialog,
    private val callback: (Any?) -> Any?,
    private val tag: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        callback(tag == 1)
    }
}
