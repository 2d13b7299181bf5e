package dialogs

import android.content.DialogInterface

/**
 * Dismiss listener of the increment dialog, which keeps no state to clear when it closes.
 */
class DismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {}
}
