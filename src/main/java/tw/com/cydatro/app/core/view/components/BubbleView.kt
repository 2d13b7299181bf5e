/*
 * Draws a white bubble with rounded corners and a small pointer at one corner, and clips its child
 * views to that shape. The attributes read once in init set the corner radius, the pointer size,
 * the pointer corner and the stroke. updatePath combines these with the current size into the
 * shared path. It runs again in onSizeChanged because width and height are still zero during init.
 * dispatchDraw clips to that path, fills it and strokes it, then lets the layout draw its children
 * inside it.
 */
package tw.com.cydatro.app.core.view.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.bind.ClipOutlineProvider
import tw.com.cydatro.app.R

class BubbleView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Radius in pixels; a value under 1 skips the rounded body, so the path holds only the
     * pointer.
     */
    private var cornerRadius = 0
    val path = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Holds one corner bit: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left, matching both
     * cornerBits and the branches of updatePath; the attribute default is 1.
     */
    private var arrowSize = 0
    private var arrowPosition = 0

    private fun setCornerRadius(radius: Int) {
        if (cornerRadius != radius) {
            cornerRadius = radius
            invalidate()
        }
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BubbleView).run {
            try {
                // 初始化圓角屬性
                setCornerRadius(getDimensionPixelSize(R.styleable.BubbleView_cornerRadius, 0))

                // 初始化箭頭尺寸與位置屬性
                arrowSize = getDimensionPixelSize(R.styleable.BubbleView_bubbleSize, 0)
                val bubbleStrokeWidth = getDimensionPixelSize(R.styleable.BubbleView_strokeWidth, 0)
                val bubbleStrokeColor = getColor(R.styleable.BubbleView_strokeColor, 0)
                arrowPosition = getInt(R.styleable.BubbleView_position, 1)
                getDimensionPixelSize(R.styleable.BubbleView_offset, 0)
                strokePaint.color = bubbleStrokeColor
                strokePaint.style = Paint.Style.STROKE
                strokePaint.strokeWidth = bubbleStrokeWidth.toFloat()
                fillPaint.color = Color.WHITE
                fillPaint.style = Paint.Style.FILL
            } finally {
                recycle()
            }
        }
        updatePath()
        outlineProvider = ClipOutlineProvider(0, this)
    }

    private fun updatePath() {
        val r = cornerRadius.toFloat()
        val w = width.toFloat()
        val h = height.toFloat()
        val arrow = arrowSize.toFloat()

        path.rewind()

        if (r >= 1f) {
            // Radii go in x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
            // so corner i fills slots 2i and 2i+1; with arrowPosition 2 and radius 12 the array
            // becomes 12,12,0,0,12,12,12,12, which leaves the pointer corner square.
            val radii = FloatArray(8)
            // 箭頭所在的角不做圓角
            for (i in 0 until 4) {
                val corner = cornerBits[i]
                if (arrowPosition and corner == corner) {
                    continue
                }
                val index = i * 2
                radii[index] = r
                radii[index + 1] = r
            }

            // Pointers on the right (2 and 4) shrink the body from the right to w - arrow; every
            // other position, including 1 and 8, moves its left edge to x = arrow, leaving a strip
            // free for the pointer.
            if (arrowPosition != 2 && arrowPosition != 4) {
                path.addRoundRect(
                    RectF(arrow, 0f, w, h),
                    radii,
                    Path.Direction.CCW
                )
            } else {
                path.addRoundRect(
                    RectF(0f, 0f, w - arrow, h),
                    radii,
                    Path.Direction.CCW
                )
            }
        }

        // 手動繪製箭頭圓角
        when (arrowPosition) {
            1 -> {
                path.moveTo(0f, 0f)
                path.lineTo(arrow, 0f)
                path.lineTo(arrow, arrow)
                path.quadTo(arrow, (0.35f * arrow), 0f, 0f)
            }

            2 -> {
                path.moveTo(w, 0f)
                path.lineTo(w - arrow, 0f)
                path.lineTo(w - arrow, arrow)
                path.quadTo((w - (arrow * 0.65f)), 0f, w, 0f)
            }

            4 -> {
                path.moveTo(w, h)
                path.lineTo(w - arrow, h)
                path.lineTo(w - arrow, h - arrow)
                path.quadTo((w - (arrow * 0.65f)), h, w, h)
            }

            8 -> {
                path.moveTo(0f, h)
                path.lineTo(arrow, h)
                path.lineTo(arrow, h - arrow)
                path.quadTo((arrow * 0.65f), h, 0f, h)
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clipping first confines the fill, the stroke and every child drawn by super.dispatchDraw
        // to the bubble shape.
        canvas.clipPath(path) //裁切過的範圍繪製
        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, strokePaint)
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath()
    }

    companion object {
        private val cornerBits = intArrayOf(1, 2, 4, 8)
    }
}
