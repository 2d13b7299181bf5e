/*
 * The base for clickable URL spans, holding a url and an optional listener. Its final
 * updateDrawState makes every subclass draw in the link colour with an underline.
 */
package app.text

import android.text.TextPaint
import android.text.style.ClickableSpan
import richtext.ClickCallback

abstract class UrlClickableSpan(@JvmField val url: String, @JvmField val listener: ClickCallback?) :
    ClickableSpan() {
    final override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = true
    }
}
