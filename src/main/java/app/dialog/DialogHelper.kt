/*
 * Builds and shows the app's dialogs: alerts, a confirm dialog, an image toast that closes itself,
 * a plain Toast and a loading spinner. The alert and confirm builders follow one recipe. Each
 * makes a title-less Dialog that back presses and outside touches cannot close, centres it at wrap
 * size on a transparent window background, and has every button dismiss the dialog before running
 * the caller's callback. The simpler entry points fill in default texts and hand off to
 * showAlertDialog or showConfirmDialog. Loading dialogs are tracked through a weak reference, so
 * each showLoading call can first close the previous spinner if it is still alive and showing.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.resources.LayoutRes
import app.resources.ViewIds
import app.ui.ext.setHtmlText
import app.util.AndroidUtils
import app.recycler.hide
import app.recycler.show
import app.web.WebFragmentDialogAction
import com.google.android.material.button.MaterialButton
import java.lang.ref.WeakReference
import net.dornelor.library.core.view.richtext.RichTextView

object DialogHelper {
    /**
     * Weak reference to the Activity last passed to showLoading; because it is weak, it does not
     * keep that Activity alive.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Weak reference to the newest LoadingDialog created by showLoading. The next showLoading call
     * reads it to close the old spinner. It keeps pointing at that old dialog when a call shows
     * nothing new.
     */
    var dialogRef: WeakReference<LoadingDialog>? = null

    /**
     * 通用自訂 Alert Dialog。
     *
     * @param context Context
     * @param title 彈窗主標題
     * @param message 詳細內容（可使用 HTML）
     * @param button 主要按鈕文字
     * @param showClose 是否顯示右上角關閉按鈕
     * @param onClose 關閉時要執行的動作
     * @param onOk 確認按鈕回呼
     */
    fun showAlertDialog(
        context: Context,
        title: String,
        message: String?,
        button: String,
        showClose: Boolean,
        onClose: (() -> Any?)? = null,
        onOk: (() -> Any?)? = null
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With back presses and outside touches disabled, the dialog closes only through the OK
        // button or the close icon.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(LayoutRes.dialog_alert)

        val layoutParams = WindowManager.LayoutParams()
        val layoutWindow = dialog.window!!
        // Starting from a copy of the window's current attributes means only width, height and
        // gravity change. The transparent background then removes the default window frame,
        // leaving only what the layout itself draws.
        layoutParams.copyFrom(layoutWindow.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        // These lookups use !!, so the layout must contain all four ids or this throws.
        val tv_title = dialog.findViewById<TextView>(ViewIds.title)!!
        val tv_content = dialog.findViewById<RichTextView>(ViewIds.message)!!
        val btn_ok = dialog.findViewById<MaterialButton>(ViewIds.btn_ok)!!
        val imgClose = dialog.findViewById<ImageView>(ViewIds.btn_close)!!
        tv_title.text = title
        tv_content.movementMethod = ScrollingMovementMethod()
        tv_content.setHtmlText(message)
        btn_ok.text = button
        btn_ok.setOnClickListener {
            dialog.dismiss()
            // With onOk null, the OK button falls back to onClose; this is how showSimpleAlert's
            // single action runs from this button.
            if (onOk != null) onOk() else onClose?.invoke()
        }
        // When showClose is false the icon is hidden and gets no listener, leaving the OK button
        // as the only way out.
        if (showClose) {
            imgClose.show()
            imgClose.setOnClickListener {
                dialog.dismiss()
                onClose?.invoke()
            }
        } else {
            imgClose.hide()
        }

        dialog.show()

    }

    /**
     * 顯示簡易 Alert，不顯示關閉按鈕。
     */
    fun showAcknowledgeAlert(
        context: Context,
        title: String,
        message: String?,
        actionText: String? = "我知道了",
        onAction: (() -> Any?)? = null
    ) {
        // A null actionText falls back to the same default. For example, actionText = null gives a
        // button reading 我知道了 that runs onAction through showSimpleAlert.
        showSimpleAlert(context, title, message, actionText ?: "我知道了", onAction)
    }

    /**
     * 可帶入圖片資源的 Toast 彈窗。
     */
    fun showImageToast(
        context: Context,
        imageRes: Int,
        title: String,
        onComplete: (() -> Any?)? = null
    ) {
        // Kept in a var so the delayed block can drop its reference after it fires.
        var dialog: Dialog? = Dialog(context)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        // Back presses do not close it, but a touch outside does, which ends it before the timer.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setContentView(LayoutRes.dialog_toast)

        val layoutParams = WindowManager.LayoutParams()
        val layoutWindow = dialog?.window!!
        layoutParams.copyFrom(layoutWindow.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog!!.window!!.attributes = layoutParams
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        val img = dialog.findViewById<ImageView>(ViewIds.image)!!
        val text = dialog.findViewById<TextView>(ViewIds.text)!!

        img.setImageResource(imageRes)
        text.text = title
        // onComplete is attached to the dismiss listener, so it runs whenever the dialog closes:
        // after an outside touch or after the timed dismissal.
        dialog.setOnDismissListener {
            onComplete?.invoke()
        }

        dialog.show()
        // 1.5 秒後自動關閉
        AndroidUtils.runOnMainDelayed(context, 1500L) {
            // When the 1500 ms delay passes, dismissal is skipped if the context is an Activity
            // that is finishing. Any other context, including a non-Activity one, gets the dialog
            // dismissed.
            if (!(context is Activity && context.isFinishing)) dialog?.dismiss()
            dialog = null
        }
    }

    /**
     * 簡單 Toast 訊息。
     */
    fun showToast(context: Context?, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * 顯示確認對話框。
     *
     * @param context Activity context
     * @param title 主標題
     * @param message 說明訊息
     * @param okText 主要按鈕文字
     * @param cancelText 次要按鈕文字
     * @param showClose 是否顯示右上角關閉按鈕
     * @param actionClose 右上角關閉時觸發的 action
     * @param actionEvent 點擊確認/取消時的處理 lambda
     */
    fun showConfirmDialog(
        context: Context,
        title: String?,
        message: String,
        okText: String,
        cancelText: String,
        showClose: Boolean,
        actionClose: WebFragmentDialogAction?,
        actionEvent: ((data: Any?) -> Unit)?
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(LayoutRes.dialog_confirm)

        val layoutParams = WindowManager.LayoutParams()
        val layoutWindow = dialog.window!!
        layoutParams.copyFrom(layoutWindow.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        val tv_title = dialog.findViewById<TextView>(ViewIds.title)!!
        val tv_message = dialog.findViewById<TextView>(ViewIds.content)!!
        val btnOk = dialog.findViewById<MaterialButton>(ViewIds.btnOk)!!
        val btnCancel = dialog.findViewById<MaterialButton>(ViewIds.btnCancel)!!
        val btnOther = dialog.findViewById<MaterialButton>(ViewIds.btnOther)!!
        val imgClose = dialog.findViewById<ImageView>(ViewIds.btn_close)!!

        tv_title.text = title
        tv_message.setHtmlText(message)
        btnOk.text = okText
        btnCancel.text = cancelText
        // The third button is always hidden here, so only OK and cancel are offered.
        btnOther.hide()
        btnOk.setOnClickListener {
            dialog.dismiss()
            // OK reports true and cancel reports false to the same actionEvent, each after
            // dismissing. With a null actionEvent the buttons only close the dialog.
            actionEvent?.invoke(true)
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
            actionEvent?.invoke(false)
        }
        if (showClose) {
            imgClose.show()
            imgClose.setOnClickListener {
                dialog.dismiss()
                // The close icon skips actionEvent and runs actionClose instead, so a caller that
                // listens only to actionEvent gets no call when the user closes this way.
                actionClose?.invoke()
            }
        } else {
            imgClose.hide()
        }
        dialog.show()
    }

    /**
     * 顯示帶有指定文字的 Loading Dialog。
     */
    fun showLoading(activity: Activity?, message: String?) {
        // 先關閉已開啟的 Loading
        dialogRef?.get()?.let { if (it.isShowing) it.dismiss() }

        // A null or finishing Activity shows nothing new, though the previous spinner has already
        // been dismissed above.
        activity?.let {
            if (!it.isFinishing) {
                // Both references are replaced before showing, so the next call can find and close
                // this dialog.
                activityRef = WeakReference(it)
                val dialog = LoadingDialog(it, message)
                dialogRef = WeakReference(dialog)
                if (!dialog.isShowing) {
                    // The user cannot close the spinner; it stays until code dismisses it, such as
                    // the next showLoading call.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
        }
    }

    /**
     * 簡易 Alert，不顯示關閉按鈕。
     */
    fun showSimpleAlert(
        context: Context,
        title: String,
        message: String?,
        button: String,
        onAction: (() -> Any?)?
    ) {
        // onAction goes into the onClose slot and onOk is left null, so showAlertDialog's OK
        // button falls back to it. showClose is false, so there is no close icon.
        showAlertDialog(context, title, message, button, false, onAction)
    }

    /**
     * 顯示確認對話框（帶常用預設文字）。
     */
    fun showConfirmWithDefaults(
        context: Context,
        title: String,
        message: String,
        confirmText: String = "確定",
        cancelText: String? = "取消",
        showClose: Boolean = false,
        onConfirm: ((data: Any?) -> Any?)?
    ) {
        // A null cancelText becomes 取消 and actionClose is null, so the close icon only dismisses.
        // onConfirm is wrapped in a lambda that drops its return value to fit actionEvent's Unit
        // type, and a null onConfirm stays null. For example, pressing OK calls onConfirm(true).
        showConfirmDialog(
            context,
            title,
            message,
            confirmText,
            cancelText ?: "取消",
            showClose,
            null,
            onConfirm?.let { { data: Any? -> it(data) } }
        )
    }

}
