/*
 * Clips an image view to a rectangle with selectable rounded corners and paints a fill and an
 * optional stroke behind the image. The shape setters rebuild clipPath via updatePath.
 * onSizeChanged sets the bounds, rebuilds the path and installs a fresh outline provider. The
 * paints and the path are created in init before the attributes are applied, because the setters
 * use them.
 */
package net.dornelor.library.core.view.round

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.bind.ClipOutlineProvider
import app.resources.CustomViewAttrs

class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {
    /**
     * Assigned first in init, before any setter can reach updatePath.
     */
    val clipPath: Path
    private val bounds: RectF = RectF()
    var cornerRadius: Int = 0
        set(value: Int) {
            if (field != value) {
                field = value
                updatePath()
                invalidate()
            }
        }
    var roundedCorners: Int = 0
        set(value) {
            if (field != value) {
                field = value
                updatePath()
                invalidate()
            }
        }
    var strokeColor: Int = Color.WHITE
        set(value: Int) {
            if (field != value) {
                field = value
                strokePaint.color = value
                invalidate()
            }
        }
    var strokeWidth: Int = 0
        set(value: Int) {
            if (field != value) {
                field = value
                strokePaint.strokeWidth = value.toFloat()
                invalidate()
            }
        }
    var bgColor: Int = Color.WHITE
        set(value: Int) {
            if (field != value) {
                field = value
                fillPaint.color = value
                invalidate()
            }
        }
    private val fillPaint: Paint
    private val strokePaint: Paint

    init {
        clipPath = Path()
        fillPaint = Paint()
        fillPaint.isAntiAlias = true
        fillPaint.color = Color.WHITE
        strokePaint = Paint()
        strokePaint.isAntiAlias = true
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth.toFloat()
        strokePaint.
style =
            Paint.Style.STROKE
        val arr: TypedArray = context.obtainStyledAttributes(attrs, CustomViewAttrs.RoundedImageView)
        try {
            cornerRadius =
                arr.getDimensionPixelSize(CustomViewAttrs.RoundedImageView_cornerRadius, 0)
            roundedCorners =
                arr.getInt(CustomViewAttrs.RoundedImageView_roundedCorners, 0)
            strokeWidth = arr.getDimensionPixelSize(CustomViewAttrs.RoundedImageView_strokeWidth, 0)
            // With the attribute absent the default 0 makes the stroke transparent, and
            // strokeWidth defaulting to 0 means no stroke is drawn at all.
            strokeColor = arr.getColor(CustomViewAttrs.RoundedImageView_strokeColor, 0)
            bgColor = arr.getColor(CustomViewAttrs.RoundedImageView_bgColor, Color.WHITE)
        } finally {
            arr.recycle()
        }
        // Builds the path once more in case no setter changed a value and so none called it.
        updatePath()
        outlineProvider = ClipOutlineProvider(2, this)
    }

    /**
     * Overrides draw rather than dispatchDraw, so the clip also covers the view's background and
     * the image. The fill and stroke are drawn before super.draw, so the image paints over the
     * stroke where they overlap.
     */
    override fun draw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        canvas.drawPath(clipPath, fillPaint)
        if (strokeWidth > 0) {
            canvas.drawPath(clipPath, strokePaint)
        }
        super.draw(canvas)
    }

    private fun updatePath() {
        clipPath.rewind()
        // A cornerRadius of 0 or a roundedCorners of 0 ends here with a plain rectangle.
        if (cornerRadius < 1 || roundedCorners == 0) {
            // Without rounding the clip covers the whole view
            clipPath.addRect(bounds, Path.Direction.CCW)
            return
        }
        // For example, roundedCorners = 12 (bits 4 and 8) with radius 10 gives
        // [0,0,0,0,10,10,10,10], which rounds only the two bottom corners.
        val radius = FloatArray(8)
        for (i in 0..3) {
            if ((roundedCorners and CORNER_BITS[i]) == CORNER_BITS[i]) {
                radius[2 * i] = cornerRadius.toFloat()
                radius[2 * i + 1] = cornerRadius.toFloat()
            }
        }
        clipPath.addRoundRect(bounds, radius, Path.Direction.CCW)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds[0f, 0f, w.toFloat()] = h.toFloat()
        updatePath()
        // Setting the provider again makes the view rebuild its outline for the new size.
        outlineProvider = ClipOutlineProvider(2, this)
    }

    companion object {
        // Corner flags in the order top-left, top-right, bottom-right, bottom-left
        private val CORNER_BITS: IntArray = intArrayOf(1, 2, 4, 8)
    }
}
