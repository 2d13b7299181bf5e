/*
 * A TextView that paints its own rounded background before its text: the corners chosen in
 * roundedCorners are rounded by cornerRadius, the canvas is clipped to that shape, filled with
 * bgColor and optionally outlined by a stroke. updatePath builds clipPath from bounds, plus a copy
 * shifted down by shadowDy as shadowPath, which the outline provider hands to the system as the
 * view's outline for elevation shadows. init applies the styled attributes through the setters,
 * onSizeChanged fills bounds and rebuilds both paths, and onDraw only uses the prepared clipPath,
 * so a change to radius, corners or size must go through updatePath before the next draw.
 */
package net.dornelor.library.core.view.round

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import androidx.appcompat.widget.AppCompatTextView

import app.resources.CustomViewAttrs

class RoundedTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    companion object {
        /**
         * Bit flags for the four corners; the index of each mask picks the radius pair it fills in
         * the eight-value array that Path.addRoundRect reads in top-left, top-right, bottom-right,
         * bottom-left order.
         */
        private val CORNER_MASKS = intArrayOf(1, 2, 4, 8)
    }

    /**
     * Stays empty until onSizeChanged, so paths built earlier have zero size.
     */
    val bounds = RectF()
    val clipPath = Path()
    val shadowPath = Path()
    val strokePaint: Paint
    val fillPaint: Paint
    private var cornerRadius: Int = 0
    /**
     * Bitmask of CORNER_MASKS values; 0 means no corner is rounded and updatePath falls back to a
     * plain rectangle.
     */
    private var roundedCorners: Int = 0
    private var strokeWidth: Int = 0
    private var strokeColor: Int = Color.WHITE
    private var bgColor: Int = Color.WHITE
    private var shadowDy: Int = 0

    init {
        fillPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
        }
        strokePaint = Paint().apply {
            isAntiAlias = true
            color = strokeColor
            strokeWidth = this@RoundedTextView.strokeWidth.toFloat()
            style = Paint.Style.STROKE
        }

        val array = context.obtainStyledAttributes(attrs, CustomViewAttrs.RoundedTextView)
        try {
            setCornerRadius(
                array.getDimensionPixelSize(CustomViewAttrs.RoundedTextView_cornerRadius, 0)
            )
            setRoundedCorners(
                array.getInt(CustomViewAttrs.RoundedTextView_roundedCorners, 0)
            )
            setStrokeWidth(
                array.getDimensionPixelSize(CustomViewAttrs.RoundedTextView_strokeWidth, 0)
            )
            setStrokeColor(
                array.getColor(CustomViewAttrs.RoundedTextView_strokeColor, 0)
            )
            setShadowDy(
                array.getDimensionPixelSize(CustomViewAttrs.RoundedTextView_shadowDy, 0)
            )
            setBgColor(array.getColor(CustomViewAttrs.RoundedTextView_bgColor, Color.WHITE))
        } finally {
            // Recycling in finally returns the TypedArray even when a setter throws.
            array.recycle()
        }

        // Runs before layout, while bounds is still empty; onSizeChanged rebuilds the paths once
        // the size is known.
        updatePath()
        // The outline follows the shadow path, offset by shadowDy
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setConvexPath(shadowPath)
            }
        }
    }

    fun updatePath() {
        // Rewinding drops the old contours but keeps the allocated storage, so each call starts
        // from an empty shape.
        clipPath.rewind()
        shadowPath.rewind()
        // A radius below one pixel or an empty corner mask yields plain rectangles for both paths.
        if (cornerRadius < 1 || roundedCorners == 0) {
            clipPath.addRect(bounds, Path.Direction.CW)
            shadowPath.addRect(
                bounds.left,
                bounds.top + shadowDy,
                bounds.right,
                bounds.bottom + shadowDy,
                Path.Direction.CW
            )
        } else {
            val corners = FloatArray(8)
            for (i in CORNER_MASKS.indices) {
                val mask = CORNER_MASKS[i]
                // Example: roundedCorners 5 (1 and 4) with cornerRadius 12 gives
                // {12,12,0,0,12,12,0,0}, so only top-left and bottom-right are rounded.
                if ((roundedCorners and mask) == mask) {
                    corners[i * 2] = cornerRadius.toFloat()
                    corners[i * 2 + 1] = cornerRadius.toFloat()
                }
            }
            clipPath.addRoundRect(bounds, corners, Path.Direction.CW)
            shadowPath.addRoundRect(
                bounds.left,
                bounds.top + shadowDy,
                bounds.right,
                bounds.bottom + shadowDy,
                corners,
                Path.Direction.CW
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping first keeps the fill, the stroke and the text inside the shape; the stroke is
        // centered on the path, so only its inner half shows.
        canvas.clipPath(clipPath)
        canvas.drawPath(clipPath, fillPaint);
        if (strokeWidth > 0) {
            canvas.drawPath(clipPath, strokePaint)
        }
        // Text is drawn last so it sits above the fill and stroke.
        super.onDraw(canvas)
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        // Kotlin's indexed assignment calls RectF.set(left, top, right, bottom), making bounds
        // span 0,0 to width,height.
        bounds[0.0f, 0.0f, width.toFloat()] = height.toFloat()
        updatePath()
    }

    fun setBgColor(bgColor: Int) {
        // Setters skip work when the value is unchanged; this one only recolors fillPaint and
        // redraws, since the path shape does not depend on color.
        if (this.bgColor != bgColor) {
            this.bgColor = bgColor
            fillPaint.color = bgColor
            invalidate()
        }
    }

    fun setCornerRadius(cornerRadius: Int) {
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius
            updatePath()
            invalidate()
        }
    }

    fun setRoundedCorners(roundedCorners: Int) {
        if (this.roundedCorners != roundedCorners) {
            this.roundedCorners = roundedCorners
            updatePath()
            invalidate()
        }
    }

    fun setShadowDy(shadowDy: Int) {
        if (this.shadowDy != shadowDy) {
            this.shadowDy = shadowDy
            invalidate()
        }
    }

    fun setStrokeColor(strokeColor: Int) {
        if (this.strokeColor != strokeColor) {
            this.strokeColor = strokeColor
            strokePaint.color = strokeColor
            invalidate()
        }
    }

    fun setStrokeWidth(strokeWidth: Int) {
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth
            strokePaint.strokeWidth = strokeWidth.toFloat()
            invalidate()
        }
    }
}
