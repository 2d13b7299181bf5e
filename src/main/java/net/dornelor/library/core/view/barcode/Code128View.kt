/*
 * Renders a string as a Code 128 barcode bitmap sized to the view, optionally with the text drawn
 * under the bars. setCode and onSizeChanged both call drawBarcode. It encodes once to learn the
 * module count, then encodes again at a width rounded down to a multiple of it. setShowText and
 * setBottomGap only store values, which take effect on the next draw.
 */
package net.dornelor.library.core.view.barcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import app.resources.CustomViewAttrs
import app.actions.Converters
import java.util.EnumMap

class Code128View : AppCompatImageView {
    private var code: String? = null
    private var bottomGap = 0
    private var showText = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, CustomViewAttrs.Code128View)
        try {
            setCode(typedArray.getString(CustomViewAttrs.Code128View_code))
            showText = typedArray.getBoolean(CustomViewAttrs.Code128View_showText, true)
            setTopGap(typedArray.getDimensionPixelSize(
                CustomViewAttrs.Code128View_topGap, Converters.dpToPxInt(10f)
            ))
            bottomGap = typedArray.getDimensionPixelSize(
                CustomViewAttrs.Code128View_bottomGap, Converters.dpToPxInt(10f)
            )
        } finally {
            typedArray.recycle()
        }
    }

    fun drawBarcode(width: Int, height: Int) {
        // Skips drawing until a code is set and the view has a size. In the constructor, width and
        // height are still 0, so the first real draw comes from onSizeChanged.
        if (!code.isNullOrEmpty() && width > 0 && height > 0) {
            val mCode = this.code!!
            val writer: Code128Writer = Code128Writer()
            val modules = try {
                // The one-argument encode returns the bar pattern with one boolean per module, so
                // its size is the module count. Content that Code 128 can't encode throws, and the
                // image is cleared.
                writer.encode(mCode, null).size
            } catch (ignored: IllegalArgumentException) {
                setImageBitmap(null)
                return
            }
            // Rounds the width down to a multiple of the module count, e.g. width 500 with 90
            // modules gives 450.
            val mWidth = width - width % modules
            // The bars leave bottomGap pixels free at the bottom, where the text goes when
            // showText is on.
            val mHeight = height - bottomGap
            var bitmap: Bitmap? = null
            val result: BitMatrix? = try {
                val hits: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
                hits[EncodeHintType.MARGIN] = 0
                writer.encode(
                    mCode,
                    BarcodeFormat.CODE_128,
                    mWidth,
                    mHeight,
                    hits
                )
            } catch (ignored: IllegalArgumentException) {
                null
            }
            if (result != null) {
                val mWidth1 = result.getWidth()
                val mHeight1 = result.getHeight()
                val points = IntArray(mWidth1 * mHeight1)
                for (y in 0..<mHeight1) {
                    val offset = y * mWidth1
                    for (x in 0..<mWidth1) {
                        // Unset modules are transparent, so the view background shows between the
                        // bars.
                        points[offset + x] = if (result.get(x, y)) Color.BLACK else Color.TRANSPARENT
                    }
                }
                if (showText) {
                    // Adds bottomGap rows below the bars for the text, whose baseline sits one
                    // text size above the bitmap's bottom edge.
                    bitmap =
                        Bitmap.createBitmap(mWidth1, mHeight1 + bottomGap, Bitmap.Config.ARGB_8888)
                    bitmap.setPixels(points, 0, mWidth1, 0, 0, mWidth1, mHeight1)
                    val canvas = Canvas(bitmap)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint.color = Color.BLACK
                    paint.textSize = Converters.dpToPx(12f)
                    paint.textAlign = Paint.Align.CENTER
                    val x = mWidth / 2
                    val y = bitmap.height - paint.textSize
                    canvas.drawText(mCode, x.toFloat(), y, paint)
                } else {
                    bitmap = Bitmap.createBitmap(mWidth1, mHeight1, Bitmap.Config.ARGB_8888)
                    bitmap.setPixels(points, 0, mWidth1, 0, 0, mWidth1, mHeight1)
                }
            }
            // When encoding failed, bitmap is still null here and the image is cleared.
            setImageBitmap(bitmap)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        drawBarcode(w, h)
    }

    fun setBottomGap(bottomGap: Int) {
        this.bottomGap = bottomGap
    }

    fun setCode(code: String?) {
        // A null or empty code is ignored, and the previous code is kept.
        if (!code.isNullOrEmpty()) {
            this.code = code
            drawBarcode(getWidth(), getHeight())
        }
    }

    fun setShowText(showText: Boolean) {
        this.showText = showText
    }

    // The top gap is not used when drawing.
    fun setTopGap(topGap: Int) {
    }
}
