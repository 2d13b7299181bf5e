/*
 * Shows a web page in a pooled web view inside an activity. onContentReady reads the link and
 * popup flag from the intent, stores the URL in the view model, borrows a SafeWebView from
 * WebViewPool, attaches the page and chrome handlers and the bound handler object as the "native"
 * script interface, then loads the URL and adds the view to the frame. onDestroy undoes this by
 * blanking the page, detaching the view and returning it to the pool. The exit animation depends
 * on the same popup flag.
 */
package tw.com.cydatro.app.modules.web

import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import app.color.cam16.BindingConfig
import app.databinding.WebViewBinding
import text.compat.TextViewHelper
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R
import app.collect.UserViewModel
import app.viewmodel.SharedViewModelStoreProducer
import app.web.HiltWebActivityBase
import app.web.WebChromeHandler
import app.web.WebJsBridge2
import app.web.WebViewHandler
import app.web.WebViewModel
import app.support.WebViewPool
import app.web.WebJsBridge
import app.navigation2.Navigator
import support.StatusBarHelper
import ui.web.SafeWebView

class WebActivity : HiltWebActivityBase() {
    val viewModel by viewModels<WebViewModel>()
    val sharedViewModel by ViewModelLazy(UserViewModel::class, SharedViewModelStoreProducer, { defaultViewModelProviderFactory })
    lateinit var actionHandler: Navigator
    val viewController: WebViewBinding
        get() = binding as WebViewBinding
    lateinit var webView: SafeWebView
    private lateinit var webChromeClient: WebChromeHandler

    override fun finish() {
        super.finish()
        // Popups slide out upward; other pages leave with a sideways slide.
        if (viewModel.popup) {
            overridePendingTransition(R.anim.slide_out_top, R.anim.slide_hold)
        } else {
            overridePendingTransition(R.anim.slide_out_from_right, R.anim.slide_out_to_left)
        }
    }
    override fun onDestroy() {
        // Both fields are only set in onContentReady, so the isInitialized guards let teardown run
        // even if the activity is destroyed before its content was ready.
        if (::webChromeClient.isInitialized) {
            webChromeClient.removeCustomView()
        }
        if (::webView.isInitialized) {
            // Blanks the page before the view goes back to the pool, so the next borrower does not
            // start on this page.
            webView.loadUrl("about:blank")
            (binding as WebViewBinding).frame.removeView(webView)
            // Hand the web view back to the shared pool
            WebViewPool.requireInstance().releaseWebView(webView)
        }
        super.onDestroy()
    }

    override fun onResume() {
        if (::webView.isInitialized) {
            TextViewHelper.evaluateFunction(webView, "onResume")
        }
        super.onResume()
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_web, viewModel).apply {
            add(BR.handler, WebJsBridge2(this@WebActivity))
        }
    }

    override fun onContentReady() {
        StatusBarHelper.setup(this, null, (binding as WebViewBinding).divider)


        // A missing extra becomes an empty string, which is loaded unchanged.
        var url = intent.getStringExtra("link_url") ?: ""
        // Relative links are resolved against the web host
        if (url.startsWith("/")) {
            url = "https://app.example${url}"
        }

        viewModel.apply {
            popup = intent.getBooleanExtra("isPopup", false)
            titleFixed = true
            // defaultTitle carries the URL here; it is the value loaded into the web view below.
            defaultTitle = url
            if (viewModel.popup) {
                (binding as WebViewBinding).toolbar.navigationIcon = null
            } else {
                (binding as WebViewBinding).toolbar.menu.clear()
            }

        }

        webChromeClient = WebChromeHandler(this)
        webView = WebViewPool.requireInstance().acquireWebView(this)
        webView.webViewClient = WebViewHandler(this)
        webView.webChromeClient = webChromeClient
        // Exposes the handler added under BR.handler in getBindingConfig to page scripts as the
        // object named "native".
        webView.addJavascriptInterface((binding as WebViewBinding).handler as WebJsBridge, "native")

        webView.loadUrl(viewModel.defaultTitle)
        (binding as WebViewBinding).frame.addView(webView)
        viewModel.loading.value = true

        // Color.argb(0, 255, 255, 255) is fully transparent white, so the toolbar title is present
        // but invisible.
        if (viewModel.titleAlpha) {
            (binding as WebViewBinding).toolbar.setTitleTextColor(Color.argb(0, 255, 255, 255))
        }
    }
}
