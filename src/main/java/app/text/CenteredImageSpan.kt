/*
 * An image span that draws its base drawable and then a second drawable, image, centered over it.
 * image is centered across the full canvas width and within the line's top-to-bottom range.
 * getSize reports the base drawable's width and, when font metrics are requested, centers the
 * drawable's height on the middle of the font. Both methods treat bounds.right and bounds.bottom
 * as the width and height.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import common.PlaceholderDrawable

class CenteredImageSpan(
    @JvmField val label: String,
    @JvmField val image: Drawable,
    imageDrawable: PlaceholderDrawable,
    source: String,
) :
    ImageSpan(imageDrawable, source) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint)

        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save()

        val drawable = this.image
        val offsetV = ((bottom - top) - drawable.bounds.bottom) / 2.0f
        val offsetH = ((canvas.width - drawable.bounds.right) / 2.0f)
        canvas.translate(offsetH, top + offsetV)
        drawable.draw(canvas)

        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        val drawable = drawable
        val width = drawable.bounds.right
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = (fmPaint.descent - fmPaint.ascent)
            // For example, ascent -40 and descent 10 give a font height of 50 and centerY -15. A
            // drawable 30 tall then sets ascent to -30 and descent to 0.
            val centerY = fmPaint.ascent + fontHeight / 2

            val h: Int = drawable.bounds.bottom - drawable.bounds.top
            fm.ascent = centerY - h / 2
            fm.top = fm.ascent
            fm.descent = centerY + h / 2
            fm.bottom = fm.descent
        }
        return width
    }
}
