/*
 * Draws a text label on a filled shape whose chosen corners are rounded, with an optional outline
 * stroke. XML attributes set the corner radius, a bitmask of corners to round, the stroke width
 * and colour, and the background colour. Each setter redraws only when its value changes, and the
 * geometry setters also rebuild the paths. updatePaths builds contentPath from bounds, which
 * onSizeChanged fills in, plus a shadowPath offset vertically by shadowDy. dispatchDraw clips to
 * contentPath, fills it, centres and paints the text by hand, then strokes the outline.
 */
package net.dornelor.library.core.view.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.bind.ClipOutlineProvider
import app.resources.CustomViewAttrs

class TagTextView @JvmOverloads constructor(context : Context, attrs : AttributeSet?)
    :AppCompatTextView(context, attrs, 0){
    private val contentPath = Path()//内容区域
    val shadowPath = Path()//阴影区域
    private val bounds = RectF()
    companion object{
        // There is one bit per corner, in the order Path.addRoundRect reads its radii: top-left,
        // top-right, bottom-right, bottom-left. For example, roundedCorners = 5 (bits 1 and 4)
        // rounds the top-left and bottom-right corners.
        private val CORNER_FLAGS = intArrayOf(1, 2, 4, 8)
    }
    private var cornerRadius: Int = 0
    private var roundedCorners = 0
    private var strokeColor = Color.WHITE
    private var strokeWidth = 0
    private var bgColor = Color.WHITE
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        color = bgColor
    }
    /**
     * The paints start from the fields' initial values, and the setters in the init block then
     * push the XML values into them.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        color = strokeColor
        strokeWidth = this@TagTextView.strokeWidth.toFloat()
        style = Paint.Style.STROKE
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val array = context.obtainStyledAttributes(attrs, CustomViewAttrs.TagTextView)
        try {
            setCornerRadius(array.getDimensionPixelSize(CustomViewAttrs.TagTextView_cornerRadius, 0))
            setRoundedCorners(array.getInt(CustomViewAttrs.TagTextView_roundedCorners, 0))
            setStrokeWidth(array.getDimensionPixelSize(CustomViewAttrs.TagTextView_strokeWidth, 0))
            setStrokeColor(array.getColor(CustomViewAttrs.TagTextView_strokeColor, Color.TRANSPARENT))
            setBgColor(array.getColor(CustomViewAttrs.TagTextView_bgColor, Color.WHITE))
        } finally {
            array.recycle()
        }
        // This call ensures the paths are built even when every attribute equals its field's
        // initial value, because the setters then return early and skip updatePaths.
        updatePaths()
        outlineProvider = ClipOutlineProvider(6, this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // bounds changes only here, so any paths built before the first layout are empty and must
        // be rebuilt now.
        bounds.set(0f,0f,w.toFloat(),h.toFloat())
        updatePaths()
        outlineProvider = ClipOutlineProvider(6, this)
    }

    fun updatePaths(){
        contentPath.rewind()
        shadowPath.rewind()
        // A radius under 1 px, or no corner bits set, gives plain rectangles.
        if (cornerRadius < 1 || roundedCorners == 0) {
            contentPath.addRect(bounds, Path.Direction.CW)
            shadowPath.addRect(bounds.left, bounds.top+shadowDy,bounds.right,bounds.bottom+ shadowDy, Path.Direction.CW)
        } else {
            val radius = cornerRadius.toFloat()
            val radii = FloatArray(8)
            CORNER_FLAGS.indices.forEach {
                val flag = CORNER_FLAGS[it]
                // The infix and binds tighter than ==, so this tests (roundedCorners and flag) ==
                // flag. Each set bit fills that corner's x and y radii.
                if (roundedCorners and flag == flag) {
                    radii[2 * it] = radius
                    radii[2 * it+1] = radius
                }
            }
            contentPath.addRoundRect(bounds, radii, Path.Direction.CW)
            shadowPath.addRoundRect(bounds.left, bounds.top+shadowDy, bounds.right, bounds.bottom+ shadowDy, radii, Path.Direction.CW)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clipping first keeps the fill, the text and the stroke inside the rounded shape. The
        // stroke is centred on the path, so only its inner half shows.
        canvas.clipPath(contentPath)
        canvas.drawPath(contentPath, bgPaint)
        text?.let {
            textPaint.textSize = textSize
            textPaint.color = currentTextColor
            // textRect.right and textRect.bottom first hold the text's width and line height, then
            // left and top become the centring offsets. For example, a width of 100 and text 40
            // wide give left = 30.
            val textRect = RectF(bounds)
            textRect.right = textPaint.measureText(it,0,it.length)
            textRect.bottom = textPaint.descent() - textPaint.ascent()
            textRect.left += (bounds.width() - textRect.right) / 2.0f
            textRect.top += (bounds.height() - textRect.bottom) / 2.0f
            // The baseline is the box top minus the ascent, which is negative, so the top of the
            // line sits at textRect.top.
            canvas.drawText(it.toString(), textRect.left, textRect.top - textPaint.ascent(), textPaint)
        }
        if (strokeWidth>0){
            canvas.drawPath(contentPath, strokePaint)
        }
        super.dispatchDraw(canvas)
    }

    fun setCornerRadius(radius:Int){
        // An equal value returns early, which skips both the path rebuild and the redraw.
        if (cornerRadius!=radius){
            cornerRadius = radius
            updatePaths()
            invalidate()
        }
    }
    fun setRoundedCorners(corners: Int){
        if(roundedCorners!=corners){
            roundedCorners = corners
            updatePaths()
            invalidate()
        }
    }
    fun setStrokeColor(color:Int){
        if (strokeColor!=color){
            strokeColor = color
            strokePaint.color = color
            invalidate()
        }
    }
    fun setStrokeWidth(width : Int){
        if(strokeWidth!=width){
            strokeWidth = width
            strokePaint.strokeWidth = width.toFloat()
            invalidate()
        }
    }

    fun setBgColor(color:Int){
        if (bgColor!=color){
            bgColor = color
            bgPaint.color = color
            invalidate()
        }
    }

}
