package app.dialog

import android.app.Dialog
import android.view.View
import app.filechooser.FileChooserDialog

/**
 * Closes the dialog, then tells the listener which button was tapped by its tag.
 */
class DialogClickListener(
    private val dialog: Dialog,
    private val listener: ((tag: Int) -> Unit)?,
    private val tag: Int
) : View.OnClickListener {

    /** A button that only closes the dialog. */
    constructor(dialog: Dialog, tag: Int) : this(dialog, null, tag)

    /** A file chooser option: the chooser's callback gets the option's index. */
    constructor(dialog: FileChooserDialog, tag: Int) : this(dialog, { dialog.callback?.invoke(it) }, tag)

    override fun onClick(view: View?) {
        dialog.dismiss()
        listener?.invoke(tag)
    }
}
