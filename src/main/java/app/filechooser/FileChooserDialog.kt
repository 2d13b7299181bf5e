package app.filechooser

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import app.databinding.FileChooserBinding
import app.dispatch.PermissionHelper

/**
 * Asks where a web page's upload comes from. The options (option1 to option3) report their index
 * to callback; closing the dialog any other way reports -1.
 */
class FileChooserDialog(
    context: Context,
    val permission: PermissionHelper?,
    val multiple: Boolean
) : Dialog(context) {
    var callback: ((option: Int) -> Unit)? = null
    val binding: FileChooserBinding = FileChooserBinding.inflate(layoutInflater)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.let {
            val params = WindowManager.LayoutParams()
            params.copyFrom(it.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setOnCancelListener { callback?.invoke(-1) }
    }
}
