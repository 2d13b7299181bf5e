/*
 * Shows a web page in a pooled web view inside a fragment, configured from navigation arguments.
 * shouldHandleViewCreated copies the URL, title and display flags into the view model.
 * onAfterViewCreated reads those values to set up the toolbar, borrow and wire a SafeWebView, and
 * load the URL. onDestroyBinding blanks the view, detaches it and hands it back to WebViewPool.
 * File choosing runs through filePathCallback. onFileChooserOption either starts the GetContent
 * launcher or answers the callback at once with no files, and the launcher's result then answers
 * the callback with the picked Uri or with none.
 */
package tw.com.cydatro.app.modules.web

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.FrameToolbarBinding
import java.lang.ref.WeakReference
import text.compat.TextViewHelper
import app.dispatch.PermissionHelper
import tw.com.cydatro.app.App
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R
import app.collect.UserViewModel
import app.web.HiltWebFragmentBase
import app.web.JsBridge
import app.web.WebChromeHandler
import app.web.WebFragmentArgs
import app.web.WebViewHandler
import app.web.WebViewModel
import app.support.WebViewPool
import app.web.WebJsBridge
import ui.web.SafeWebView

class WebFragment : HiltWebFragmentBase<FrameToolbarBinding,WebViewModel>(){
    val viewModel by viewModels<WebViewModel> ()
    /**
     * Without "by" this holds the Lazy itself, so callers must read .value.
     */
    val sharedViewModel = activityViewModels<UserViewModel>()
    lateinit var webView: SafeWebView
    private lateinit var webChromeClient: WebChromeHandler
    var permission: PermissionHelper? = null
    private var uploadUri : Uri? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val args by lazy { WebFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Relies on webChromeClient and webView having been set in onAfterViewCreated; a lateinit
     * field read before that throws.
     */
    override fun onDestroyBinding() {
        webChromeClient.removeCustomView()
        webView.loadUrl("about:blank")
        binding!!.container.removeView(webView)
        // Hand the web view back to the shared pool
        WebViewPool.requireInstance().releaseWebView(webView)
    }

    override fun shouldHandleViewCreated(): Boolean {
        val args = WebFragmentArgs.fromBundle(requireArguments())
        var wrapUrl = args.url
        // A null title argument becomes an empty string.
        val wrapTitle = args.title ?: ""
        // Relative links are resolved against the web host
        if (wrapUrl.startsWith("/")) {
            wrapUrl = "https://app.example${wrapUrl}"
        }

        viewModel.apply {
            // defaultTitle holds the resolved URL, which onAfterViewCreated loads.
            this.defaultTitle = wrapUrl
            title.value = wrapTitle
            popup = args.popup
            isStep = args.isStep
            titleFixed = args.titleFixed
            titleAlpha = args.titleAlpha
        }

        return true
    }

    override fun getBindingConfig(): BindingConfig { 
        return BindingConfig(R.layout.fragment_web, viewModel).apply {
            add(BR.handler, JsBridge(this@WebFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper holds the fragment only through a weak reference, so it does not keep the
        // fragment alive.
        permission = PermissionHelper(WeakReference(this))
    }

    override fun onResume() {
        TextViewHelper.evaluateFunction(webView, "onResume")
        super.onResume()
    }

    override fun onAfterViewCreated() {
        if (viewModel.popup) {
            binding!!.toolbar.navigationIcon = null
        } else {
            binding!!.toolbar.menu.clear()
        }
        webChromeClient = WebChromeHandler(this)
        webView = WebViewPool.requireInstance().acquireWebView(requireActivity())
        webView.webViewClient = WebViewHandler(this)
        webView.webChromeClient = webChromeClient
        // The binding's footerModel is cast to WebJsBridge and exposed to page scripts as the
        // "native" object.
        webView.addJavascriptInterface(binding!!.footerModel as WebJsBridge, "native")

        webView.loadUrl(viewModel.defaultTitle)
        binding!!.container.addView(webView)
        viewModel.loading.value = true

        if (viewModel.titleAlpha) {
            binding!!.toolbar.setTitleTextColor(Color.argb(0, 255, 255, 255))
        }
    }

    /**
     * The file chooser's choice: 0 an image, 1 any file; any other option gives the page no file.
     */
    fun onFileChooserOption(option: Int) {
        when (option) {
            // Both choices leave filePathCallback pending until the launcher's result arrives.
            0 -> filePickerLauncher.launch("image/*")
            1 -> filePickerLauncher.launch("*/*")
            else -> {
                // An empty array answers the page's request with no files, and clearing the field
                // stops a later result from answering it again.
                filePathCallback?.onReceiveValue(emptyArray<Uri>())
                filePathCallback = null
            }
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private val filePickerLauncher : ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) {
        // GetContent yields null when the user leaves the picker without choosing, which the page
        // receives as an empty array.
        if (it == null) {
            filePathCallback?.onReceiveValue(emptyArray<Uri>())
        } else {
            filePathCallback?.onReceiveValue(arrayOf(it))
        }
    }
}
