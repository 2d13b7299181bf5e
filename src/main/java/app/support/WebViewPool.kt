/*
 * Reuses WebViews across activities by backing each one with a MutableContextWrapper.
 * acquireWebView takes a pooled view and points its wrapper at the current activity, or builds and
 * configures a new one. releaseWebView points the wrapper back at the application context, queues
 * the view, and resets its clients and the "native" JavaScript interface. A lazily created
 * singleton holds the pool.
 */
package app.support

import android.app.Activity
import android.content.MutableContextWrapper
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebViewClient
import ui.web.SafeWebView
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicReference

class WebViewPool {
    /**
     * The queue holds only views whose context is a MutableContextWrapper, because releaseWebView
     * only offers those.
     */
    val pool: LinkedBlockingQueue<SafeWebView>
    val lock: Any
    val webViewClient: WebViewClient

    init {

        this.pool = LinkedBlockingQueue()
        this.lock = Any()
        this.webViewClient = WebViewClient()
    }

    /**
     * poll is non-blocking, so an empty pool always leads to creating a new view instead of
     * waiting for one.
     */
    fun acquireWebView(mActivity: Activity): SafeWebView {
        var webView: SafeWebView? = null
        val element = pool.poll()
        Log.i(TAG, "acquireWebViewInternal  webview:" + element)
        if (element == null) {
            // The lock covers only building a new view; taking a view from the queue is not
            // guarded by it.
            synchronized(lock) {

                // The wrapper lets the activity be swapped out later without recreating the view.
                val mContext = MutableContextWrapper(mActivity)

                webView = SafeWebView(mContext, null)

                val webSettings = webView!!.settings
                webSettings.javaScriptEnabled = true
                webSettings.setCacheMode(-1)
                webSettings.setSupportZoom(false)
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                webSettings.setAllowContentAccess(true)
                webSettings.databaseEnabled = true
                webSettings.setDomStorageEnabled(true)
                webSettings.setUseWideViewPort(true)
                webSettings.setLoadWithOverviewMode(true)
                webSettings.setDefaultTextEncodingName("UTF-8")
                // The default user agent is extended with a suffix. For example, "X" becomes
                // "X/DemoShell".
                webSettings.setUserAgentString(String.format("%s/%s", webSettings.userAgentString, "DemoShell"))
                webView!!.setHapticFeedbackEnabled(false)
                webView!!.setLongClickable(false)
            }
        } else {
            // The wrapper is re-pointed at the current activity so the reused view works within
            // it.
            val contextWrapper = element!!.context as MutableContextWrapper
            contextWrapper.baseContext = mActivity

            webView = element
        }

        return webView as SafeWebView
    }

    fun releaseWebView(webView: SafeWebView) {
        try {
            val contextBefore = webView.context is MutableContextWrapper
            val tag = TAG

            if (contextBefore) {
                val contextWrapper = webView.context as MutableContextWrapper
                // Pointing the wrapper at the application context stops the queued view from
                // holding the previous activity.
                contextWrapper.baseContext = contextWrapper.applicationContext


                Log.i(tag, "enqueue  webview:" + webView)
                pool.offer(webView)
            }

            // A view built directly on an Activity is not queued; it is only logged.
            if (webView.context is Activity) {
                Log.i(tag, "Abandon this webview  \uff0c It will cause leak if enqueue !")
            }

            // Client resets and interface removal happen whether or not the view was queued. Any
            // exception is printed and swallowed.
            webView.webChromeClient = null
            webView.webViewClient = webViewClient
            webView.removeJavascriptInterface("native")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {

        @JvmField
        var instance: WebViewPool? = null

        @JvmField
        val sharedRef = AtomicReference<Any?>()

        @JvmField
        val TAG: String = WebViewPool::class.java.simpleName

        /**
         * The shared pool, made on first use.
         */
        @JvmStatic
        fun requireInstance(): WebViewPool = instance ?: synchronized(WebViewPool::class.java) {
            // The second null check inside the class lock means only one pool is created when
            // threads race.
            instance ?: WebViewPool().also { instance = it }
        }
    }

}
