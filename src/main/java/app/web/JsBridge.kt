/*
 * Exposes native actions to the page's JavaScript through @JavascriptInterface methods, which
 * WebView calls on a background thread rather than the main thread. Methods that change views hand
 * the work to AndroidUtils.currentActivity().runOnUiThread as small Runnable objects, and each of
 * those picks one action from the mode number passed in. The getter methods answer straight from
 * the shared UserViewModel, and setDialog and setTitle write to the fragment's view model in
 * place. WebChromeHandler reads those dialog settings when the page later calls alert() or
 * confirm().
 */
package app.web

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import app.collect.UserViewModel
import app.event.RestartEvent
import app.runnables.IndexedRunnable
import app.util.AndroidUtils
import tw.com.cydatro.app.modules.web.WebFragment

class JsBridge constructor(
    val fragment: WebFragment
) : WebJsBridge {

    @JavascriptInterface
    override fun exit() {
        // Posts IndexedRunnable index 20, with the fragment and this bridge, to the UI thread.
        AndroidUtils.currentActivity().runOnUiThread(
            IndexedRunnable(20, fragment, this)
        )
    }

    @JavascriptInterface
    override fun getToken(): String? {
        // A null token becomes "", so the page always gets a string. The cast throws if the shared
        // value is not a UserViewModel.
        return (fragment.sharedViewModel.value as UserViewModel).authenticator.getToken() ?: ""
    }

    @JavascriptInterface
    override fun getUserInfo(): String? {
        return (fragment.sharedViewModel.value as UserViewModel).toJson2()
    }

    @JavascriptInterface
    override fun hideLoading() {
        // WebFragmentDismissTask mode 0 is used here, and showLogin uses mode 1 of the same task.
        AndroidUtils.currentActivity().runOnUiThread(
            WebFragmentDismissTask(fragment, 0)
        )
    }

    @JavascriptInterface
    override fun isLogin(): Boolean {
        return (fragment.sharedViewModel.value as UserViewModel).isUserLoggedIn()
    }

    @JavascriptInterface
    override fun navigateTo(link: String) {
        // WebFragmentNavigateTask mode 1 is used here. showLoading uses mode 0 with a title, and
        // WebViewHandler uses modes 2 and 3.
        AndroidUtils.currentActivity().runOnUiThread(
            WebFragmentNavigateTask(fragment, link, 1)
        )
    }

    @JavascriptInterface
    override fun redirectTo(
        url: String,
        title: String,
        showFlag: Boolean
    ) {
        AndroidUtils.currentActivity().runOnUiThread(
            WebFragmentOpenTask(fragment, url, title, showFlag)
        )
    }

    @JavascriptInterface
    override fun restart() {
        // Posts to the default EventBus directly, with no hop to the UI thread.
        org.greenrobot.eventbus.EventBus.getDefault().post(RestartEvent())
    }

    @JavascriptInterface
    override fun setDialog(
        iconType: Int,
        title: String?,
        positive: String?,
        negative: String?,
        cancelable: Boolean
    ) {
        // Only stores the settings. The page must call this before alert() or confirm() for
        // WebChromeHandler to pick them up.
        fragment.viewModel.setDialog(iconType, title, positive, negative, cancelable)
    }

    @JavascriptInterface
    override fun setNavigationState(
        key: String,
        state: Int
    ) {
        // MessageRunnable mode 0 calls fragment.setSavedStateValue(state, key) and prints any
        // exception instead of throwing it.
        AndroidUtils.currentActivity().runOnUiThread(
            MessageRunnable(fragment, state, key, 0)
        )
    }

    @JavascriptInterface
    override fun setShare(
        title: String,
        content: String
    ) {
        // Ignored while the view model is in step mode. Otherwise ShareRunnable mode 0 stores the
        // pair and adds the share menu.
        if (!fragment.viewModel.isStep) {
            AndroidUtils.currentActivity().runOnUiThread(
                ShareRunnable(fragment, title, content, 0)
            )
        }
    }

    @JavascriptInterface
    override fun setTitle(title: String) {
        fragment.viewModel.title.value = title
    }

    @JavascriptInterface
    override fun setTitleWithAlpha(
        title: String,
        alpha: Int
    ) {
        // The three-argument constructor selects MessageRunnable mode 1, where alpha becomes the
        // alpha channel of white title text, so 128 gives half-transparent white.
        AndroidUtils.currentActivity().runOnUiThread(
            MessageRunnable(fragment, title, alpha)
        )
    }

    @JavascriptInterface
    override fun shareTo(
        title: String,
        content: String
    ) {
        // The arguments are swapped on purpose: ShareRunnable mode 1 sends `first` (content) as
        // the shared text and uses `second` (title) as the chooser heading.
        AndroidUtils.currentActivity().runOnUiThread(
            ShareRunnable(fragment, content, title, 1)
        )
    }

    @JavascriptInterface
    override fun showLoading(title: String) {
        AndroidUtils.currentActivity().runOnUiThread(
            WebFragmentNavigateTask(fragment, title, 0)
        )
    }

    @JavascriptInterface
    override fun showLogin() {
        AndroidUtils.currentActivity().runOnUiThread(
            WebFragmentDismissTask(fragment, 1)
        )
    }

    @JavascriptInterface
    override fun taskPoint(progress: Int) {
        // Skipped once the fragment is detached. Otherwise ToolbarRunnable mode 1 shows the
        // increment dialog with this progress.
        if (!fragment.isDetached) {
            AndroidUtils.currentActivity().runOnUiThread(
                ToolbarRunnable(fragment, progress, 1)
            )
        }
    }

    @JavascriptInterface
    override fun toast(
        message: String,
        iconType: Int
    ) {
        // MessageRunnable mode 2 uses iconType to choose the toast icon.
        AndroidUtils.currentActivity().runOnUiThread(
            MessageRunnable(fragment, iconType, message, 2)
        )
    }

    @JavascriptInterface
    override fun updateStatus(
        type: String,
        state: Int,
        iconType: Int
    ) {
        // Unlike the other UI calls, this task receives no fragment, only the three values and
        // mode 1.
        AndroidUtils.currentActivity().runOnUiThread(
            ToastTask2(state, type, iconType, 1)
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @JavascriptInterface
    override fun updateStep(progress: Int) {
        // ToolbarRunnable mode 0 shows the back arrow only in step mode and only when progress >
        // 0.
        AndroidUtils.currentActivity().runOnUiThread(
            ToolbarRunnable(fragment, progress, 0)
        )
    }

    @JavascriptInterface
    override fun updateUrlWithPath(
        path: String,
        absUrl: String
    ) {
        // WebViewHandler.onPageFinished also clears this flag for fragment hosts.
        fragment.viewModel.loading.value = false
    }
}
