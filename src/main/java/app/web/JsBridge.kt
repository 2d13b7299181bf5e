package app.web

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import app.collect.UserViewModel
import app.events.RestartEvent
import app.lifecycle.ActivityTracker
import app.runnables.IndexedRunnable
import tw.com.cydatro.app.modules.web.WebFragment

class JsBridge constructor(
    private val fragment: WebFragment
) : WebJsBridge {

    @JavascriptInterface
    override fun exit() {
        ActivityTracker.currentActivity().runOnUiThread(
            IndexedRunnable(20, fragment, this)
        )
    }

    @JavascriptInterface
    override fun getToken(): String? {
        return (fragment.sharedViewModel.value as UserViewModel).authenticator.token() ?: ""
    }

    @JavascriptInterface
    override fun getUserInfo(): String? {
        return (fragment.sharedViewModel.value as UserViewModel).toJson2()
    }

    @JavascriptInterface
    override fun hideLoading() {
        ActivityTracker.currentActivity().runOnUiThread(
            FragmentActionRunnable(fragment, 0)
        )
    }

    @JavascriptInterface
    override fun isLogin(): Boolean {
        return (fragment.sharedViewModel.value as UserViewModel).isUserLoggedIn()
    }

    @JavascriptInterface
    override fun navigateTo(link: String) {
        ActivityTracker.currentActivity().runOnUiThread(
            FragmentTextRunnable(fragment, link, 1)
        )
    }

    @JavascriptInterface
    override fun redirectTo(
        url: String,
        title: String,
        showFlag: Boolean
    ) {
        ActivityTracker.currentActivity().runOnUiThread(
            RedirectRunnable(fragment, url, title, showFlag)
        )
    }

    @JavascriptInterface
    override fun restart() {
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
        fragment.viewModel.setDialog(iconType, title, positive, negative, cancelable)
    }

    @JavascriptInterface
    override fun setNavigationState(
        key: String,
        state: Int
    ) {
        ActivityTracker.currentActivity().runOnUiThread(
            MessageRunnable(fragment, state, key, 0)
        )
    }

    @JavascriptInterface
    override fun setShare(
        title: String,
        content: String
    ) {
        if (!fragment.viewModel.hasCustomNav) {
            ActivityTracker.currentActivity().runOnUiThread(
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
        ActivityTracker.currentActivity().runOnUiThread(
            MessageRunnable(fragment, title, alpha)
        )
    }

    @JavascriptInterface
    override fun shareTo(
        title: String,
        content: String
    ) {
        ActivityTracker.currentActivity().runOnUiThread(
            ShareRunnable(fragment, content, title, 1)
        )
    }

    @JavascriptInterface
    override fun showLoading(title: String) {
        ActivityTracker.currentActivity().runOnUiThread(
            FragmentTextRunnable(fragment, title, 0)
        )
    }

    @JavascriptInterface
    override fun showLogin() {
        ActivityTracker.currentActivity().runOnUiThread(
            FragmentActionRunnable(fragment, 1)
        )
    }

    @JavascriptInterface
    override fun taskPoint(progress: Int) {
        if (!fragment.isDetached) {
            ActivityTracker.currentActivity().runOnUiThread(
                ToolbarRunnable(fragment, progress, 1)
            )
        }
    }

    @JavascriptInterface
    override fun toast(
        message: String,
        iconType: Int
    ) {
        ActivityTracker.currentActivity().runOnUiThread(
            MessageRunnable(fragment, iconType, message, 2)
        )
    }

    @JavascriptInterface
    override fun updateStatus(
        type: String,
        state: Int,
        iconType: Int
    ) {
        ActivityTracker.currentActivity().runOnUiThread(
            ToastTask2(state, type, iconType, 1)
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @JavascriptInterface
    override fun updateStep(progress: Int) {
        ActivityTracker.currentActivity().runOnUiThread(
            ToolbarRunnable(fragment, progress, 0)
        )
    }

    @JavascriptInterface
    override fun updateUrlWithPath(
        path: String,
        absUrl: String
    ) {
        fragment.viewModel.loading.value = false
    }
}
