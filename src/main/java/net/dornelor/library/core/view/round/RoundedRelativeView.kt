/*
 * Clips a RelativeLayout's children to a rectangle with selectable rounded corners, paints a
 * bgColor fill and an optional stroke beneath them, and keeps a public shadowPath offset downward
 * by shadowDy. updatePath rebuilds both paths from the bounds set in onSizeChanged, and the
 * cornerRadius and roundedCorners setters call it too. The paints are created in init before any
 * attribute setter writes to them.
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
import android.widget.RelativeLayout
import app.ui.bind.ClipOutlineProvider
import app.resources.CustomViewAttrs

class RoundedRelativeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs, 0) {
    private val clipPath: Path = Path()
    /**
     * Tracks clipPath's shape moved down by shadowDy. With bounds (0,0,300,80) and shadowDy 4 it
     * spans (0,4,300,84).
     */
    val shadowPath: Path = Path()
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
        set(value: Int) {
            if (field != value) {
                field = value
                updatePath()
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
    var strokeColor: Int = Color.WHITE
        set(value: Int) {
            if (field != value) {
                field = value
                strokePaint.color = value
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
    var shadowDy: Int = 0
        set(value: Int) {
            // Triggers a redraw only. The offset reaches shadowPath when updatePath next runs,
            // after a size, cornerRadius or roundedCorners change.
            if (field != value) {
                field = value
                invalidate()
            }
        }
    private val fillPaint: Paint

    private val strokePaint: Paint

    /**
     * The fill and stroke are painted before super.dispatchDraw, so the children cover the stroke
     * where they overlap. The clip trims the stroke's outer half, and it does not touch the
     * background that View.draw painted earlier.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        canvas.drawPath(clipPath, fillPaint)
        if (strokeWidth > 0) {
            canvas.drawPath(clipPath, strokePaint)
        }
        super.dispatchDraw(canvas)
    }

    private fun updatePath() {
        clipPath.rewind()
        shadowPath.rewind()
        // Either zero condition yields rectangular clip and shadow paths with no rounding.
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
            // Flag bits pick the corners. roundedCorners = 6 with cornerRadius 12 gives
            // [0,0,12,12,12,12,0,0], which rounds top-right and bottom-right on both paths.
            val radius = FloatArray(8)
            for (i in 0..3) {
                if ((roundedCorners and CORNER_BITS[i]) == CORNER_BITS[i]) {
                    radius[2 * i] = cornerRadius.toFloat()
                    radius[2 * i + 1] = cornerRadius.toFloat()
                }
            }
            clipPath.addRoundRect(bounds, radius, Path.Direction.CW)
            shadowPath.addRoundRect(
                bounds.left,
                bounds.top + shadowDy,
                bounds.right,
                bounds.bottom + shadowDy,
                radius,
                Path.Direction.CW
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Through the index operator this is RectF.set(0, 0, w, h).
        bounds[0f, 0f, w.toFloat()] = h.toFloat()
        updatePath()
    }

    init {
        fillPaint = Paint()
        fillPaint.isAntiAlias = true
        fillPaint.color = Color.WHITE
        strokePaint = Paint()
        strokePaint.isAntiAlias = true
        // The paint mirrors the default fields first. An absent strokeColor attribute later reads
        // as 0, which the setter turns into a transparent stroke.
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth.toFloat()
        strokePaint.
style =
            Paint.Style.STROKE
        val arr: TypedArray = context.obtainStyledAttributes(attrs, CustomViewAttrs.RoundedRelativeView)
        try {
            cornerRadius =
                arr.getDimensionPixelSize(CustomViewAttrs.RoundedRelativeView_cornerRadius, 0)
            roundedCorners =
                arr.getInt(CustomViewAttrs.RoundedRelativeView_roundedCorners, 0)
            strokeWidth =
                arr.getDimensionPixelSize(CustomViewAttrs.RoundedRelativeView_strokeWidth, 0)
            strokeColor = arr.getColor(CustomViewAttrs.RoundedRelativeView_strokeColor, 0)
            // Applied after the corner setters have already built shadowPath with offset 0. The
            // updatePath call that follows rebuilds it with this value.
            shadowDy = arr.getDimensionPixelSize(CustomViewAttrs.RoundedRelativeView_shadowDy, 0)
            bgColor = arr.getColor(CustomViewAttrs.RoundedRelativeView_bgColor, Color.WHITE)
        } finally {
            arr.recycle()
        }
        updatePath()
        outlineProvider = ClipOutlineProvider(4, this)
    }

    companion object {
        // Corner flags in the order top-left, top-right, bottom-right, bottom-left
        private val CORNER_BITS: IntArray = intArrayOf(1, 2, 4, 8)
    }
}
