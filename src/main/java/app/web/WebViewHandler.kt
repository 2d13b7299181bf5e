/*
 * Decides which link loads inside the WebView and tracks page start and finish for an activity or
 * fragment host. Links on the store host load in place, and all others are handed to a UI-thread
 * task and cancelled in the WebView. For fragments, any link containing ".pdf" or ".PDF" goes to a
 * separate task. Each page start saves its URL as the default title, activities set loading to
 * true at start, and fragments clear loading and history when a page finishes.
 */
package app.web

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.log.Logger
import app.util.AndroidUtils
import app.runnables.IndexedRunnable
import tw.com.cydatro.app.modules.web.WebActivity
import tw.com.cydatro.app.modules.web.WebFragment
import java.util.Locale

// Mode 0 serves a WebActivity, any other mode a WebFragment.
class WebViewHandler(
    private val mode: Int,
    private val host: Any
) : WebViewClient() {

    constructor(activity: WebActivity) : this(0, activity)

    constructor(fragment: WebFragment) : this(1, fragment)

    private fun isStoreHost(host: String?): Boolean {
        // The match ignores case. "Shop.Store.Example" matches, "otherstore.example" does not
        // because the dot is required, and a null host returns false.
        val name = host?.lowercase(Locale.ROOT) ?: return false
        return name == "store.example" || name.endsWith(".store.example")
    }

    override fun onPageFinished(webView: WebView?, str: String?) {
        when (mode) {
            // Activity hosts do nothing when a page finishes.
            0 -> {
            }

            else -> {
                val fragment: WebFragment = host as WebFragment
                fragment.viewModel.loading.value = false
                // Clears the back/forward list after every load, so goBack has no earlier page to
                // return to.
                webView?.clearHistory()
            }
        }
    }

    override fun onPageStarted(webView: WebView, str: String, bitmap: Bitmap?) {
        when (mode) {
            0 -> {
                Logger.debug("onPageStarted >>> url:" + str)
                val activity: WebActivity = host as WebActivity
                // The URL serves as the title until onReceivedTitle supplies one.
                activity.viewModel.defaultTitle = str
                super.onPageStarted(webView, str, bitmap)
                activity.viewModel.loading.value = true
            }

            else -> {
                Logger.debug("onPageStarted >>> url:" + str)
                val fragment: WebFragment = host as WebFragment
                fragment.viewModel.defaultTitle = str
                super.onPageStarted(webView, str, bitmap)
            }
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView, webResourceRequest: WebResourceRequest): Boolean {
        val url = webResourceRequest.url
        when (mode) {
            0 -> {
                if (isStoreHost(url.host)) {
                    // super returns false, so the WebView loads the store link itself.
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest)
                } else {
                    val activity: WebActivity = host as WebActivity
                    // Hands the request to IndexedRunnable index 19. Returning true stops the
                    // WebView from loading it.
                    activity.runOnUiThread(IndexedRunnable(19, webResourceRequest, activity))
                    return true
                }
            }

            else -> {
                val fragment: WebFragment = host as WebFragment
                val link = url.toString()
                // This is a substring test on the whole URL, so "?f=a.pdf" matches but ".Pdf" does
                // not. PDF links are routed before the host check, so even store-host PDFs leave
                // the WebView.
                if (!link.contains(".pdf") &&
                    !link.contains(".PDF")
                ) {
                    if (isStoreHost(url.host)) {
                        return super.shouldOverrideUrlLoading(webView, webResourceRequest)
                    }
                    // Non-store links go to WebFragmentNavigateTask mode 3, and PDFs go to mode 2.
                    AndroidUtils.currentActivity().runOnUiThread(WebFragmentNavigateTask(fragment, link, 3))
                } else {
                    AndroidUtils.currentActivity().runOnUiThread(WebFragmentNavigateTask(fragment, link, 2))
                }
                return true
            }
        }
    }
}
