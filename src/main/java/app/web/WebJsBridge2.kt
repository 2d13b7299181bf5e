/*
 * Methods exposed to page JavaScript through @JavascriptInterface, which the WebView calls on a
 * background thread. Calls that touch views wrap their work in small Runnables posted with
 * runOnUiThread. Title and loading changes use LiveData.postValue, and other settings are written
 * to plain view-model fields. Getters read the shared view model synchronously and return the
 * value to the script.
 */
package app.web

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import app.dispatch.DispatchTask
import app.event.RestartEvent
import loading.HideLoadingTask
import org.greenrobot.eventbus.EventBus
import tw.com.cydatro.app.modules.web.WebActivity

class WebJsBridge2
/**
 * 初始化JsBridge
 *
 * @param activity 传入的Activity
 */(val activity: WebActivity) : WebJsBridge {
    @JavascriptInterface
    override fun updateUrlWithPath(path: String, absUrl: String) {
        // A path update from the page is treated as the end of loading; postValue is used because
        // this runs off the main thread.
        activity.viewModel.loading.postValue(false)
    }

    @JavascriptInterface
    override fun updateStatus(type: String, status: Int, urlIdx: Int) {
        // Status updates are handed to ToastTask2 on the UI thread, with mode 0.
        activity.runOnUiThread(ToastTask2(status, type, urlIdx, 0))
    }

    /**
     * 监听JS方法, 获取token
     *
     * @return String
     */
    @JavascriptInterface
    override fun getToken(): String {
        // A null token from the authenticator reaches the script as an empty string.
        return activity.sharedViewModel.authenticator.getToken() ?: ""
    }

    /**
     * 监听JS方法, 判断用户是否已登录
     *
     * @return boolean
     */
    @JavascriptInterface
    override fun isLogin(): Boolean {
        return activity.sharedViewModel.isUserLoggedIn()
    }

    /**
     * 监听JS方法, 显示登陆页面
     */
    @JavascriptInterface
    override fun showLogin() {
        // Mode 1 opens login over whichever activity is current, which may not be this one.
        activity.runOnUiThread(FinishOrLoginTask(activity, 1))
    }

    /**
     * 监听JS方法, H5页面 Toast
     *
     * @param message 消息内容
     * @param type    类型
     */
    @JavascriptInterface
    override fun toast(message: String, type: Int) {
        // The argument order (type, activity, message) selects ToastTask's toast constructor.
        activity.runOnUiThread(ToastTask(type, activity, message))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @JavascriptInterface
    override fun updateStep(step: Int) {
        // Mode 0 updates the back icon, and only when the title is fixed.
        activity.runOnUiThread(NavIconTask(activity, step, 0))
    }

    override fun setNavigationState(key: String, state: Int) {
    }

    /**
     * 监听JS方法, 设置标题
     */
    @JavascriptInterface
    override fun setTitle(title: String) {
        activity.viewModel.title.postValue(title)
    }

    /**
     * 监听JS方法, 页面跳转
     */
    @JavascriptInterface
    override fun navigateTo(url: String) {
        // Mode 0 hands the url to the activity's action handler on the UI thread.
        activity.runOnUiThread(WebNavigateTask(activity, url, 0))
    }

    /**
     * 监听JS方法, 页面重定向
     */
    @JavascriptInterface
    override fun redirectTo(url: String, title: String, toolbarVisibility: Boolean) {
        // Mode 2 also routes the url through the action handler.
        activity.runOnUiThread(WebNavigateTask(activity, url, 2))
    }

    /**
     * 监听JS方法, 退出当前页面
     */
    @JavascriptInterface
    override fun exit() {
        activity.runOnUiThread(FinishOrLoginTask(activity, 0))
    }

    /**
     * 监听JS方法, 显示加载动画
     */
    @JavascriptInterface
    override fun showLoading(title: String) {
        // Mode 1 shows a loading dialog; the title travels in the task's url field.
        activity.runOnUiThread(WebNavigateTask(activity, title, 1))
    }

    /**
     * 监听JS方法, 隐藏加载动画
     */
    @JavascriptInterface
    override fun hideLoading() {
        activity.runOnUiThread(HideLoadingTask(1))
    }

    /**
     * 监听JS方法, APP 重启
     */
    @JavascriptInterface
    override fun restart() {
        // The event is posted to EventBus's default bus straight from the bridge thread, without
        // switching to the UI thread.
        EventBus.getDefault().post(RestartEvent())
    }

    /**
     * 监听JS方法, 获取用户信息
     *
     * @return String
     */
    @JavascriptInterface
    override fun getUserInfo(): String {
        return activity.sharedViewModel.toJson2()
    }

    /**
     * 监听JS方法 分享 to
     */
    @JavascriptInterface
    override fun shareTo(title: String, content: String) {
        activity.runOnUiThread(DispatchTask(6, content, activity, title))
    }

    /**
     * 监听JS方法, 分享
     */
    @JavascriptInterface
    override fun setShare(title: String, content: String) {
        // The share text is only stored in the view model; no share action starts here.
        activity.viewModel.shareTitle = title
        activity.viewModel.shareContent = content
    }

    /**
     * 监听JS方法, 设置弹窗
     */
    @JavascriptInterface
    override fun setDialog(
        type: Int,
        title: String?,
        message: String?,
        button: String?,
        cancelable: Boolean
    ) {
        // The dialog settings are written straight into view-model fields from the bridge thread;
        // this call shows no dialog.
        activity.viewModel.setDialog(type, title, message, button, cancelable)
    }

    @JavascriptInterface
    override fun taskPoint(step: Int) {
        // Mode 1 shows the increment dialog for the step instead of changing the icon.
        activity.runOnUiThread(NavIconTask(activity, step, 1))
    }

    /**
     * 监听JS方法, 设置标题及标题文字透明度
     */
    @JavascriptInterface
    override fun setTitleWithAlpha(title: String, alpha: Int) {
        // The argument order (activity, title, alpha) selects ToastTask's title constructor; alpha
        // becomes the title text alpha, so 0 hides the text and 255 shows it fully.
        activity.runOnUiThread(ToastTask(activity, title, alpha))
    }
}
