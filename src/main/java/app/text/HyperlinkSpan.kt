/*
 * A link span that reports each click to its listener as kind "link" with the URL. A null url
 * throws at construction because of the non-null assertion.
 */
package app.text

import android.view.View
import richtext.ClickCallback

class HyperlinkSpan(url: String?, listener: ClickCallback?) : UrlClickableSpan(url!!, listener) {
    override fun onClick(widget: View) {
        listener?.onSpanClick("link", url)
    }
}
