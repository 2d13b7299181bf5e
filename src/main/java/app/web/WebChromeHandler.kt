/*
 * Turns WebView chrome events into native UI for either a WebActivity or a WebFragment. Every
 * override branches on mode and casts host to match, so a mode paired with the wrong host type
 * throws ClassCastException. JavaScript alert() and confirm() become native dialogs built from
 * settings the page stored earlier in the host's view model, and the JsResult goes to the dialog
 * callbacks. Page titles go to the view model unless locked, full-screen custom views are added to
 * a host container, and for fragments the file picker is replaced by FileChooserDialog.
 */
package app.web

import android.net.Uri
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.actions.ActionLambda
import app.databinding.FileChooserBinding
import app.dialog.DialogHelper
import app.dialog.DialogClickListener
import app.filechooser.FileChooserDialog
import app.util.AndroidUtils
import dialogs.DialogUtils
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.web.WebActivity
import tw.com.cydatro.app.modules.web.WebFragment

// Mode 0 serves a WebActivity, any other mode a WebFragment.
class WebChromeHandler(
    private val mode: Int,
    private val host: Any
) : WebChromeClient() {

    /**
     * The secondary constructors pair each mode with the matching host type, which keeps the later
     * casts valid.
     */
    constructor(activity: WebActivity) : this(0, activity)

    constructor(fragment: WebFragment) : this(1, fragment)

    /**
     * Holds the one full-screen view currently attached, or null when none is attached;
     * removeCustomView resets it to null.
     */
    private var customView: View? = null

    fun removeCustomView() {
        when (mode) {
            0 -> {
                if (customView != null) {
                    val activity: WebActivity = host as WebActivity
                    // Activity hosts keep the custom view in viewController.frame, and fragment
                    // hosts keep it in binding.container.
                    activity.viewController.frame.removeView(customView)
                    customView = null
                }
            }

            else -> {
                if (customView != null) {
                    val fragment: WebFragment = host as WebFragment
                    // binding!! throws if the fragment's binding is already gone.
                    fragment.binding!!.container.removeView(customView)
                    customView = null
                }
            }
        }
    }

    /**
     * Both branches just detach the view through removeCustomView.
     */
    override fun onHideCustomView() {
        when (mode) {
            0 -> {
                removeCustomView()
            }

            else -> {
                removeCustomView()
            }
        }
    }

    /**
     * Returning true tells WebView the app handles the alert. The page stays blocked until the
     * close action settles the JsResult it was given.
     */
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        when (mode) {
            0 -> {
                val activity: WebActivity = host as WebActivity
                // Any setting left null falls back to a fixed default title or button text.
                DialogHelper.showAlertDialog(
                    activity,
                    activity.viewModel.dialogTitle ?: "提示",
                    message,
                    activity.viewModel.positiveText ?: "我知道了",
                    activity.viewModel.isCancelable,
                    onClose = ActionLambda(11, result, activity)::invoke
                )
                return true
            }

            else -> {
                val fragment: WebFragment = host as WebFragment
                // The fragment's dialog is attached to the current activity, not the fragment's
                // own context.
                DialogHelper.showAlertDialog(
                    AndroidUtils.currentActivity(),
                    fragment.viewModel.dialogTitle ?: "提示",
                    message,
                    fragment.viewModel.positiveText ?: "我知道了",
                    fragment.viewModel.isCancelable,
                    WebFragmentDialogAction(result, fragment, 0)::invoke
                )
                return true
            }
        }
    }

    /**
     * An iconType of -1 gives a plain dialog that honours isCancelable. Any other value gives an
     * icon dialog: 0–3 map to their own drawables and any other value, such as 7, uses the last
     * one.
     */
    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        when (mode) {
            0 -> {
                val activity: WebActivity = host as WebActivity
                val mIcon = activity.viewModel.iconType
                val mTitle = activity.viewModel.dialogTitle ?: "確認操作"
                val mPos = activity.viewModel.positiveText ?: "確定"
                val mCancelable = activity.viewModel.isCancelable
                if (mIcon == -1) {
                    // The activity branch passes null for the extra listener, where the fragment
                    // branch passes WebFragmentDialogAction mode 1.
                    DialogHelper.showConfirmDialog(
                        activity,
                        mTitle,
                        message,
                        mPos,
                        activity.viewModel.negativeText ?: "取消",
                        mCancelable,
                        null,
                        WebActivityDialogResult(result, activity, 0)::invoke
                    )
                } else {
                    val iconRes = when (mIcon) {
                        0 -> R.drawable.ic_decentralized_finance_defi
                        1 -> R.drawable.ic_confirm_entrust
                        2 -> R.drawable.ic_deposit_certificate
                        3 -> R.drawable.ic_withdraw_details
                        else -> R.drawable.ic_decentralized_exchange_dex
                    }
                    // The icon variant always passes true instead of mCancelable and defaults the
                    // negative text to "".
                    DialogUtils.showConfirmDialog(
                        activity,
                        iconRes,
                        mTitle,
                        message,
                        mPos,
                        activity.viewModel.negativeText ?: "",
                        true,
                        WebActivityDialogResult(result, activity, 1)::invoke
                    )
                }
                return true
            }

            else -> {
                val fragment: WebFragment = host as WebFragment
                val mIcon = fragment.viewModel.iconType
                val mTitle = fragment.viewModel.dialogTitle ?: "確認操作"
                val mPos = fragment.viewModel.positiveText ?: "確定"
                val mCancelable = fragment.viewModel.isCancelable
                if (mIcon == -1) {
                    // The fragment gets WebFragmentDialogAction mode 1 as the extra listener and
                    // WebFragmentDialogResult mode 0 as the result callback. Both are given the
                    // same JsResult.
                    DialogHelper.showConfirmDialog(
                        AndroidUtils.currentActivity(),
                        mTitle,
                        message,
                        mPos,
                        fragment.viewModel.negativeText ?: "取消",
                        mCancelable,
                        WebFragmentDialogAction(result, fragment, 1),
                        WebFragmentDialogResult(result, fragment, 0)::invoke
                    )
                } else {
                    val iconRes = when (mIcon) {
                        0 -> R.drawable.ic_decentralized_finance_defi
                        1 -> R.drawable.ic_confirm_entrust
                        2 -> R.drawable.ic_deposit_certificate
                        3 -> R.drawable.ic_withdraw_details
                        else -> R.drawable.ic_decentralized_exchange_dex
                    }
                    DialogUtils.showConfirmDialog(
                        AndroidUtils.currentActivity(),
                        iconRes,
                        mTitle,
                        message,
                        mPos,
                        fragment.viewModel.negativeText ?: "",
                        true,
                        WebFragmentDialogResult(result, fragment, 1)::invoke
                    )
                }
                return true
            }
        }
    }

    /**
     * super runs first. The page title then replaces the view model title only when the host has
     * not locked it.
     */
    override fun onReceivedTitle(webView: WebView?, str: String?) {
        when (mode) {
            0 -> {
                super.onReceivedTitle(webView, str)
                val activity: WebActivity = host as WebActivity
                if (!activity.viewModel.titleFixed) {
                    activity.viewModel.title.value = str
                }
            }

            else -> {
                super.onReceivedTitle(webView, str)
                val fragment: WebFragment = host as WebFragment
                // Fragments also skip the update while titleAlpha is set, so either flag keeps the
                // page title from overwriting the current one.
                if (!fragment.viewModel.titleAlpha && !fragment.viewModel.titleFixed) {
                    fragment.viewModel.title.value = str
                }
            }
        }
    }

    /**
     * Only the first view is accepted. A second call while one is attached is ignored, and the
     * callback is not kept.
     */
    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        when (mode) {
            0 -> {
                if (customView == null) {
                    customView = paramView
                    val activity: WebActivity = host as WebActivity
                    activity.viewController.frame.addView(customView)
                }
            }

            else -> {
                if (customView == null) {
                    customView = paramView
                    val fragment: WebFragment = host as WebFragment
                    fragment.binding!!.container.addView(customView)
                }
            }
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        valueCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Activity hosts get WebChromeClient's default, which returns false, so no picker is
        // shown.
        if (mode != 1) {
            return super.onShowFileChooser(webView, valueCallback, fileChooserParams)
        }
        // This local `mode` shadows the field and is true only when the page asked for multiple
        // files.
        val mode = fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE
        val fragment: WebFragment = host as WebFragment
        // The callback is stored on the fragment so onFileChooserOption can deliver the chosen
        // URIs later. Returning true commits the app to calling it.
        fragment.filePathCallback = valueCallback

        FileChooserDialog(
            fragment.requireContext(),
            fragment.permission,
            mode
        ).also { dialog ->
            dialog.callback = fragment::onFileChooserOption
            (dialog.binding as FileChooserBinding).option1.setOnClickListener(DialogClickListener(dialog, 0))
            (dialog.binding as FileChooserBinding).option2.setOnClickListener(DialogClickListener(dialog, 1))
            (dialog.binding as FileChooserBinding).option3.setOnClickListener(DialogClickListener(dialog, 2))
            dialog.show()
        }
        return true
    }
}
