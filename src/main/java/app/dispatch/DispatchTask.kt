/*
 * Runs one of two UI actions chosen by tag, after casting its three untyped slots to the types
 * that action needs: tag 6 opens a plain-text share chooser, and tag 7 calls a JavaScript function
 * in a WebView. Any other tag does nothing.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import java.util.ArrayList
import tw.com.cydatro.app.modules.web.WebActivity

class DispatchTask(
    val tag: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Runnable {

    override fun run() {
        when (tag) {
            6 -> {
                val text = first as String
                val activity: Context = second as WebActivity
                val title = third as String
                val intent = Intent()
                intent.type = "text/plain"
                intent.action = "android.intent.action.SEND"
                intent.putExtra("android.intent.extra.TEXT", text)
                activity.startActivity(Intent.createChooser(intent, title))
            }
            7 -> {
                val webView = first as WebView
                val functionName = second as String
                val args = third as ArrayList<*>

                // Each argument is written with its toString and joined by commas without quoting,
                // so string arguments must already carry their quotes; function "f" with args [1,
                // 2] loads "javascript:f(1,2)".
                webView.loadUrl("javascript:" + functionName + "(" + args.joinToString(",") + ")")
            }

        }
    }

}
