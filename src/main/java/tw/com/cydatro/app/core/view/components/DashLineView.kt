/*
 * Draws a single horizontal dashed line across the full width, at the vertical middle of the view.
 * Thickness, dash length, gap and color come from XML attributes once in init. They are held in
 * one paint that onDraw reuses on every frame.
 */
package tw.com.cydatro.app.core.view.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import tw.com.cydatro.app.R

class DashLineView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DashLineView).run {
            try {
                getDimensionPixelSize(R.styleable.DashLineView_strokeWidth, 0)
                val dashStrokeWidth = getDimensionPixelSize(R.styleable.DashLineView_dashThickness, 0)
                val dashWidth = getDimensionPixelSize(R.styleable.DashLineView_dashLength, 0)
                val dashGap = getDimensionPixelSize(R.styleable.DashLineView_dashGap, 0)
                val dashColor = getColor(R.styleable.DashLineView_dashColor, 0)
                dashPaint.color = dashColor
                dashPaint.style = Paint.Style.STROKE
                dashPaint.strokeWidth = dashStrokeWidth.toFloat()
                // The interval array alternates on and off lengths, so a dash length of 6 and a
                // gap of 4 repeat every 10 px, starting with a dash at x = 0.
                dashPaint.pathEffect = DashPathEffect(floatArrayOf(dashWidth.toFloat(), dashGap.toFloat()), 0f)
            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // 計算起點 (左邊緣的中心) 和終點 (右邊緣的中心)
        val startX = 0f
        val endX = width.toFloat()
        // For a view 3 px tall the line runs at y = 1.5, which centers the stroke vertically.
        val centerY = height * 0.5f // 計算垂直中心點

        // 從左側中心點畫線到右側中心點
        canvas.drawLine(startX, centerY, endX, centerY, dashPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 1. 呼叫 super 讓它先計算出尺寸
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 2. 以 super 計算出的尺寸設定量測結果
        setMeasuredDimension(
            measuredWidth,  // 使用 super 計算出的寬度
            measuredHeight // 使用 super 計算出的高度
        )
    }
}
