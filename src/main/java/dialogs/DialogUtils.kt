/*
 * Builds and shows three modal dialogs over an activity: an icon confirm dialog, a message dialog
 * and a popup showing a numeric gain. Each method creates a Dialog, drops its title, sets a
 * layout, sizes the window to wrap its content, centers it and clears the window background. It
 * then looks up the layout's views, fills them and shows the dialog. Button clicks go through
 * DialogClickListener objects built from the dialog, the caller's listener and a fixed integer
 * tag, so the tag tells the caller which button was pressed.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.DialogClickListener
import app.recycler.hide
import app.ui.ext.setHtmlText
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.setTextOrHide
import app.text.setFormattedText
import com.google.android.material.button.MaterialButton
import tw.com.cydatro.app.R

object DialogUtils {
    /**
     * The tags sent to the listener are 2 for skip, 3 for cancel and 4 for confirm. The back key
     * and outside taps are both turned off, so the caller hears the outcome through these button
     * tags.
     */
    fun showConfirmDialog(
        activity: Activity,
        iconResId: Int,
        title: String,
        message: String,
        confirmText: String,
        cancelText: String,
        showSkip: Boolean,
        listener: (tag: Int) -> Unit
    ) {
        val dialog = Dialog(activity).apply {
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(R.layout.dialog_icon_confirm)

            // 宽高自适应并居中显示
            val params = WindowManager.LayoutParams().apply {
                // Starting from a copy of the current window attributes keeps every other window
                // setting, so only width, height and gravity are overridden; window!! throws if
                // the dialog has no window.
                copyFrom(window!!.attributes)
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            // The edited copy takes effect only once it is assigned back to the window.
            window!!.attributes = params
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置 Dialog 背景为透明
        }

        val titleTextView = dialog.findViewById<TextView>(R.id.dialog_confirm_title)
        val messageTextView = dialog.findViewById<TextView>(R.id.dialog_confirm_message)
        val iconImageView = dialog.findViewById<ImageView>(R.id.dialog_confirm_icon)
        val confirmButton = dialog.findViewById<MaterialButton>(R.id.dialog_confirm_confirm_button)
        val cancelButton = dialog.findViewById<TextView>(R.id.dialog_confirm_cancel_button)
        val skipButton = dialog.findViewById<View>(R.id.dialog_confirm_skip_button)

        // 配置图标、按钮文案
        iconImageView.setImageResource(iconResId)
        titleTextView.setTextOrHide(title)
        messageTextView.setHtmlText(message)
        confirmButton.setTextOrHide(confirmText)
        cancelButton.setTextOrHide(cancelText)
        skipButton.setVisibleFromBoolean(showSkip)

        // The overload below relies on these fixed numbers (skip 2, cancel 3, confirm 4) when it
        // subtracts 2.
        skipButton.setOnClickListener(DialogClickListener(dialog, listener, 2))
        cancelButton.setOnClickListener(DialogClickListener(dialog, listener, 3))
        confirmButton.setOnClickListener(DialogClickListener(dialog, listener, 4))

        dialog.show()
    }

    /**
     * The confirm dialog without the skip button: the listener gets 1 for cancel and 2 for
     * confirm.
     */
    fun showConfirmDialog(
        activity: Activity,
        iconResId: Int,
        title: String,
        message: String,
        confirmText: String,
        cancelText: String,
        listener: (tag: Int) -> Any?
    ) {
        // The wrapping lambda discards whatever the caller's listener returns, which fits it to
        // the Unit-returning listener. showSkip is passed as false here, and skip's tag 2 would
        // arrive as 0.
        showConfirmDialog(activity, iconResId, title, message, confirmText, cancelText, false) { listener(it - 2) }
    }

    /**
     * The tags here are 5 for confirm, 6 for cancel and 7 for the close icon, which differ from
     * the confirm dialog's 2 to 4, so one listener can tell the two dialogs apart.
     */
    fun showMessageDialog(
        activity: FragmentActivity,
        iconResId: Int,
        title: String,
        message: String,
        confirmText: String,
        cancelText: String,
        listener: (tag: Int) -> Unit
    ) {
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)  // 去除标题框架
            setCancelable(false)  // 点击返回键不关闭Dialog
            setCanceledOnTouchOutside(false)  // 点击外部不关闭Dialog
            setContentView(R.layout.dialog_message)  // 设置Dialog布局

            // 宽高自适应并居中显示
            val params = WindowManager.LayoutParams().apply {
                copyFrom(window!!.attributes)
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            window!!.attributes = params

            // 设置 Dialog 背景为透明
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // 初始化 UI 元素
        val iconImageView = dialog.findViewById<ImageView>(R.id.dialog_confirm_icon)
        val titleTextView = dialog.findViewById<TextView>(R.id.dialog_confirm_title)
        val messageTextView = dialog.findViewById<TextView>(R.id.dialog_message_message)
        val confirmButton = dialog.findViewById<MaterialButton>(R.id.dialog_confirm_confirm_button)
        val cancelButton = dialog.findViewById<TextView>(R.id.dialog_confirm_cancel_button)
        val closeButton: View = dialog.findViewById<ImageView>(R.id.dialog_message_close)

        // 配置图标、按钮文案
        iconImageView.setImageResource(iconResId)
        titleTextView.text = title
        messageTextView.text = message
        confirmButton.text = confirmText
        // The label is formatted from a string resource first, but hiding depends on the raw
        // cancelText being empty, not on the formatted result.
        cancelButton.setFormattedText(R.string.theme_dialog_cancel_button, cancelText)
        if (cancelText.isEmpty()) {
            cancelButton.hide()
        }

        // 设置点击事件回调
        confirmButton.setOnClickListener(DialogClickListener(dialog, listener, 5))
        cancelButton.setOnClickListener(DialogClickListener(dialog, listener, 6))
        closeButton.setOnClickListener(DialogClickListener(dialog, listener, 7))

        dialog.show()
    }

    /**
     * Shows a button-free popup with the gain. Unlike the other two dialogs, an outside tap is
     * allowed to cancel it, so it has a way to close without buttons.
     */
    fun showIncrementDialog(
        activity: Activity,
        increment: Int,
    ) {
        val dialog = Dialog(activity).apply {
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.dialog_increment)

            // 宽高自适应并居中显示
            val params = WindowManager.LayoutParams().apply {
                copyFrom(window!!.attributes)
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            window!!.attributes = params
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置 Dialog 背景为透明
        }

        // 显示增加的数值
        val increaseTextView = dialog.findViewById<TextView>(R.id.dialog_increment_increase)
        // Plain concatenation, so an increment of 5 shows "+5" and 0 shows "+0".
        increaseTextView.text = "+" + increment

        dialog.setOnDismissListener(DismissListener())
        dialog.show()
    }
}
