/*
 * A WebView whose setOverScrollMode prints and swallows any exception whose message mentions
 * webview in any letter case. It rethrows every other exception, including those with no message.
 * A null context throws at construction.
 */
package ui.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import java.util.Locale

class SafeWebView(context: Context?, attrs: AttributeSet?) : WebView(
    context!!, attrs
) {
    override fun setOverScrollMode(mode: Int) {
        try {
            super.setOverScrollMode(mode)
        } catch (e: Exception) {
            if (e.message != null && e.message!!.lowercase(Locale.getDefault()).contains("webview")) e.printStackTrace() //ignore webview exception
            else throw e
        }
    }
}
