/*
 * Clips a ConstraintLayout's children to a rectangle whose chosen corners are rounded, fills that
 * shape with bgColor and can outline it with a stroke. The cornerRadius and roundedCorners setters
 * rebuild clipPath through updatePath and redraw. onSizeChanged supplies the bounds, so the path
 * covers nothing until the first size is known. Attributes are applied in init only after both
 * paints exist, because the setters write to them.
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
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.bind.ClipOutlineProvider
import app.resources.CustomViewAttrs

class RoundedConstraintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Public and rebuilt in place with rewind, so code holding this reference sees each new shape.
     */
    val clipPath: Path = Path()
    private val bounds: RectF = RectF()
    var cornerRadius: Int = 0
        set(value) {
            // Equal values are skipped, which avoids a path rebuild and a redraw.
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
    var shadowDy: Int = 0
        set(value: Int) {
            if (field != value) {
                field = value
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

    /**
     * The background is drawn by View.draw before this runs, so it is not clipped. The fill and
     * stroke go under the children. The stroke is centred on the path edge and the clip cuts off
     * its outer half, so about half of strokeWidth shows.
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
        // A radius under 1 px or no corner flags gives a plain rectangle.
        if (cornerRadius < 1 || roundedCorners == 0) {
            clipPath.addRect(bounds, Path.Direction.CW)
        } else {
            // Each set flag fills that corner's x and y radius pair. For example, roundedCorners =
            // 5 with cornerRadius 16 gives [16,16,0,0,16,16,0,0], which rounds top-left and
            // bottom-right.
            val radius = FloatArray(8)
            for (i in 0..3) {
                if ((roundedCorners and CORNER_BITS[i]) == CORNER_BITS[i]) {
                    radius[2 * i] = cornerRadius.toFloat()
                    radius[2 * i + 1] = cornerRadius.toFloat()
                }
            }
            clipPath.addRoundRect(bounds, radius, Path.Direction.CW)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The index operator calls RectF.set, so bounds becomes (0, 0, w, h).
        bounds[0f, 0f, w.toFloat()] = h.toFloat()
        updatePath()
    }

    init {
        fillPaint = Paint()
        fillPaint.isAntiAlias = true
        fillPaint.color = Color.WHITE
        strokePaint = Paint()
        strokePaint.isAntiAlias = true
        // The paint starts from the property defaults so that paint and fields agree before the
        // setters run. With no strokeColor attribute the read returns 0, and the setter makes the
        // stroke transparent.
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth.toFloat()
        strokePaint.
style =
            Paint.Style.STROKE
        val arr: TypedArray = context.obtainStyledAttributes(
            attrs, CustomViewAttrs.RoundedConstraintView
        )
        try {
            cornerRadius =
                arr.getDimensionPixelSize(CustomViewAttrs.RoundedConstraintView_cornerRadius, 0)
            roundedCorners =
                arr.getInt(CustomViewAttrs.RoundedConstraintView_roundedCorners, 0)
            strokeWidth =
                arr.getDimensionPixelSize(CustomViewAttrs.RoundedConstraintView_strokeWidth, 0)
            strokeColor = arr.getColor(CustomViewAttrs.RoundedConstraintView_strokeColor, 0)
            shadowDy = arr.getDimensionPixelSize(CustomViewAttrs.RoundedConstraintView_shadowDy, 0)
            bgColor = arr.getColor(CustomViewAttrs.RoundedConstraintView_bgColor, Color.WHITE)
        } finally {
            arr.recycle()
        }
        // Called explicitly because the setters skip updatePath when an attribute equals the
        // default.
        updatePath()
        outlineProvider = ClipOutlineProvider(1, this)
    }

    companion object {
        // Corner flags in the order top-left, top-right, bottom-right, bottom-left
        private val CORNER_BITS: IntArray = intArrayOf(1, 2, 4, 8)
    }
}
