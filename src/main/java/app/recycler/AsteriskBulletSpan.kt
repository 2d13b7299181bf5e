/*
 * Indents each line of the paragraph it covers by a fixed margin, and draws an asterisk only on
 * the line where the span begins.
 */
package app.recycler

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.text.style.ParagraphStyle

internal class AsteriskBulletSpan(private val margin: Int) : LeadingMarginSpan, ParagraphStyle {

    override fun getLeadingMargin(first: Boolean): Int = margin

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
        layout: Layout
    ) {
        // Draw the bullet or custom character
        if ((text as Spanned).getSpanStart( this) == start) {
            // The asterisk is drawn at canvas x 0 with the text's own paint, on that line's
            // baseline.
            c.drawText("*", 0F, baseline.toFloat(), p) // Custom character instead of '•'
        }
    }
}
