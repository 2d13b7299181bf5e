/*
 * Draws a coupon-shaped container: a white shape with optionally rounded corners, two half-circle
 * notches on opposite edges, a dashed line between them and an outline, with the children drawn on
 * top. updateOutline builds the shared clipPath from the size and the attributes. It runs once in
 * construction, when the size is still zero, and again on every size change. dispatchDraw clips to
 * that path, fills it, draws the dashed line and the outline, and then lets ConstraintLayout draw
 * the children. notchSide picks between a vertical line with top and bottom notches, and a
 * horizontal line with left and right notches.
 */
package tw.com.cydatro.app.shared.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.bind.ClipOutlineProvider
import tw.com.cydatro.app.R

class CouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Used both as the notch circle radius and as the inset at the ends of the dashed line.
     */
    var circleRadius: Int = 0
        private set(value) {
            if (field != value) {
                field = value
                invalidate() // Redraws the view if state changes
            }
        }
    var cornerRadius: Int = 0
        private set(value) {
            if (field != value) {
                field = value
                invalidate() // Redraws the view if state changes
            }
        }

    /**
     * A bit mask of the corners to round, matched against CORNER_FLAGS in updateOutline.
     */
    private var roundedCorners: Int = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate() // Redraws the view if changes
            }
        }

    /**
     * The notch position: the distance from the left edge when notchSide is 0, otherwise the
     * distance up from the bottom edge.
     */
    private val notchOffset: Int
    /**
     * 0 places the notches on the top and bottom edges. Any other value places them on the left
     * and right edges.
     */
    private val notchSide: Int

    val clipPath = Path()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CouponView)
        val lineWidth: Int
        val lineOn: Int
        val lineOff: Int
        val notchColor: Int
        val strokeWidth: Int
        try {
            // Handle attributes
            circleRadius = array.getDimensionPixelSize(R.styleable.CouponView_circleRadius, 0)
            cornerRadius = array.getDimensionPixelSize(R.styleable.CouponView_cornerRadius, 0)
            roundedCorners = array.getInt(R.styleable.CouponView_roundedCorners, 0)
            lineWidth = array.getDimensionPixelSize(R.styleable.CouponView_dashThickness, 0)
            lineOn = array.getDimensionPixelSize(R.styleable.CouponView_dashLength, 0)
            lineOff = array.getDimensionPixelSize(R.styleable.CouponView_dashGap, 0)
            notchColor = array.getColor(R.styleable.CouponView_dashColor, 0)
            notchOffset = array.getDimensionPixelSize(R.styleable.CouponView_offset, 0)
            notchSide = array.getInt(R.styleable.CouponView_orientation, 0)
            strokeWidth = array.getDimensionPixelSize(R.styleable.CouponView_strokeWidth, 0)
            isEnabled = array.getBoolean(R.styleable.CouponView_enabled, true)
        } finally {
            array.recycle()
        }

        // Dash line
        dashPaint.apply {
            setColor(notchColor)
            style = Paint.Style.STROKE
            setStrokeWidth(lineWidth.toFloat())
            pathEffect = DashPathEffect(floatArrayOf(lineOn.toFloat(), lineOff.toFloat()), 0f)
        }

        // Outline
        strokePaint.apply {
            setColor(notchColor)
            style = Paint.Style.STROKE
            setStrokeWidth(strokeWidth.toFloat())
        }

        // Background
        backgroundPaint.apply {
            setColor(Color.WHITE)
            style = Paint.Style.FILL
        }

        // width and height are still 0 at this point, so the path is empty until onSizeChanged
        // rebuilds it.
        updateOutline()

        setOutlineProvider(ClipOutlineProvider(7, this))
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clipping
        canvas.clipPath(clipPath)

        // Background
        canvas.drawPath(clipPath, backgroundPaint)

        // Draw notch line
        if (notchSide == 0) {
            // A vertical dashed line at x = notchOffset that stops circleRadius short of both
            // ends. For example, with offset 100 and radius 12 on a height of 200, it runs from
            // (100,12) to (100,188).
            canvas.drawLine(
                notchOffset.toFloat(),
                circleRadius.toFloat(),
                notchOffset.toFloat(),
                (height - circleRadius).toFloat(),
                dashPaint
            )
        } else {
            // A horizontal dashed line at height - notchOffset that starts 5 px past the radius on
            // the left and ends 10 px short of it on the right.
            canvas.drawLine(
                (circleRadius + 5).toFloat(),
                (height - notchOffset).toFloat(),
                (width - circleRadius - 10).toFloat(),
                (height - notchOffset).toFloat(),
                dashPaint
            )
        }

        // Draw stroke
        canvas.drawPath(clipPath, strokePaint)
        // The children are drawn after the background and the stroke, so they paint over both.
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The clip path depends on width and height, so it has to be rebuilt whenever either one
        // changes.
        updateOutline()
    }

    fun updateOutline() {
        val r = cornerRadius.toFloat() // Corner radius
        val w = width.toFloat()
        val h = height.toFloat()
        val x1 = notchOffset.toFloat() // Notch
        // y1 is used below as the notch circle radius, not as a coordinate.
        val y1 = circleRadius.toFloat() // Notch
        val x2 = 0f // Notch
        val y2 = 0f // Notch
        clipPath.reset()

        // Rounded corners
        if (r >= 1f && roundedCorners != 0) {
            // Path.addRoundRect takes x/y radius pairs for the top-left, top-right, bottom-right
            // and bottom-left corners, so flag bit i sets pair i. For example, roundedCorners = 5
            // (1 + 4) rounds the top-left and bottom-right corners.
            val radii = FloatArray(8)
            for ((index, cornerFlag) in CORNER_FLAGS.withIndex()) {
                if ((roundedCorners and cornerFlag) == cornerFlag) {
                    radii[index * 2] = r // corner X
                    radii[index * 2 + 1] = r // corner Y
                }
            }
            clipPath.addRoundRect(RectF(0f, 0f, w, h), radii, Path.Direction.CCW)
        } else {
            // Used when the radius is below 1 px or no corner bits are set.
            clipPath.addRect(RectF(0f, 0f, w, h), Path.Direction.CCW)
        }

        // Notch
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (notchSide == 0) {
                // Top/Bottom
                val leftCut = Path()
                // Centering the circles on the edge lines cuts out a half circle on each edge.
                leftCut.addCircle(x1, y2, y1, Path.Direction.CCW)
                clipPath.op(leftCut, Path.Op.DIFFERENCE)
                leftCut.reset()
                leftCut.addCircle(x1, h, y1, Path.Direction.CCW)
                clipPath.op(leftCut, Path.Op.DIFFERENCE) // clipPath will be the difference
            } else {
                // Left/Right
                val bottomCut = Path()
                // Circles centered on the left and right edges at height - notchOffset, so they
                // line up with the horizontal dashed line.
                bottomCut.addCircle(x2, h - x1, y1, Path.Direction.CCW)
                clipPath.op(bottomCut, Path.Op.DIFFERENCE)
                bottomCut.reset()
                bottomCut.addCircle(w, h - x1, y1, Path.Direction.CCW)
                clipPath.op(bottomCut, Path.Op.DIFFERENCE) // clipPath will be the difference
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            // Keep touches from reaching the children while disabled
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    // Constants
    private companion object {
        private val CORNER_FLAGS = intArrayOf(1, 2, 4, 8)
    }
}
