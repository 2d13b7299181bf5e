/*
 * A leading-margin span that reserves indent pixels on every line it covers. On the line where the
 * span begins, it draws its label text at indent * level from the left, at that line's baseline.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class IndentedTextSpan(
    @JvmField val indent: Int,
    @JvmField val level: Int,
    @JvmField val text: String,
) : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = indent

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout,
    ) {
        val spanned = text as Spanned
        // For example, indent 20 and level 3 place the label at x = 60. The x argument passed in
        // is not used.
        val totalLeadingMargin = (indent * level).toFloat()
        // Comparing the span's start with the line's start limits the label to the first line of
        // the span.
        val hasStart = spanned.getSpanStart(this) == start
        if (hasStart) {
            c.drawText(
                this.text,
                totalLeadingMargin,
                baseline.toFloat(),
                p,
            )
        }
    }
}
