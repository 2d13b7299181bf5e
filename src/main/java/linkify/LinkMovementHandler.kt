/*
 * Intercepts taps on links in a TextView: when the finger lifts, it finds the URLSpan under the
 * touch and gives its url to listener before the default link handling runs.
 */
package linkify

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link movement that first offers a tapped link's url to listener.
 */
class LinkMovementHandler : LinkMovementMethod() {
    var listener: LinkClickListener? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && widget.layout != null) {
            // Converts the touch point to layout coordinates by removing padding and adding
            // scroll.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            // With no listener, no link, or a false return, the tap falls through to
            // LinkMovementMethod.
            if (link != null && listener?.onKeywordClick(widget, link.url) == true) {
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
