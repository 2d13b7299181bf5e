/*
 * Renders a code field: the edit text's own background, cursor and selection are turned off, and
 * onDraw paints maxCodeLength boxes with the entered characters centered in them. The constructor
 * reads styling from XML attributes, limits input to the box count and turns plain text input into
 * numeric input. onMeasure and onDraw share boxWidth, so box size follows the measured width.
 */
package net.dornelor.library.core.view.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.actions.Converters
import app.resources.CustomViewAttrs

/**
 * Code input drawn as one box a character (boxStyle 1: one underline a character). The cursor
 * always stays at the end; cipherMask, when set, is drawn in place of each entered character.
 */
class SplitEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var borderColor = Color.parseColor("#FFBDBDBD")
    private var focusBorderColor = Color.parseColor("#FF2E7D32")
    private var inputBorderColor = Color.parseColor("#FF424242")
    private var boxBackgroundColor = Color.TRANSPARENT
    /**
     * Defaults are turned into pixels to match getDimension below, which returns XML dimensions in
     * pixels.
     */
    private var boxCornerRadius = Converters.dpToPx(6f)
    private var boxSpacing = Converters.dpToPx(8f)
    private var boxStrokeWidth = Converters.dpToPx(1f)
    /**
     * 0 strokes a rounded rectangle per box; 1 draws only the box's bottom edge.
     */
    private var boxStyle = 0
    private var cipherMask: String? = null
    /**
     * Both the box count and the input length cap; boxWidth divides by it, so zero gives no finite
     * width.
     */
    private var maxCodeLength = 6

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val box = RectF()

    init {
        val ta = context.obtainStyledAttributes(attrs, CustomViewAttrs.SplitEditText)
        try {
            borderColor = ta.getColor(CustomViewAttrs.SplitEditText_borderColor, borderColor)
            focusBorderColor = ta.getColor(CustomViewAttrs.SplitEditText_focusBorderColor, focusBorderColor)
            inputBorderColor = ta.getColor(CustomViewAttrs.SplitEditText_inputBorderColor, inputBorderColor)
            boxBackgroundColor = ta.getColor(CustomViewAttrs.SplitEditText_boxBackgroundColor, boxBackgroundColor)
            boxCornerRadius = ta.getDimension(CustomViewAttrs.SplitEditText_boxCornerRadius, boxCornerRadius)
            boxSpacing = ta.getDimension(CustomViewAttrs.SplitEditText_boxSpacing, boxSpacing)
            boxStrokeWidth = ta.getDimension(CustomViewAttrs.SplitEditText_strokeWidth, boxStrokeWidth)
            boxStyle = ta.getInt(CustomViewAttrs.SplitEditText_boxStyle, boxStyle)
            cipherMask = ta.getString(CustomViewAttrs.SplitEditText_cipherMask)
            maxCodeLength = ta.getInt(CustomViewAttrs.SplitEditText_maxLength, maxCodeLength)
            textPaint.isFakeBoldText = ta.getBoolean(CustomViewAttrs.SplitEditText_fakeBoldText, false)
            textPaint.typeface = Typeface.defaultFromStyle(ta.getInt(CustomViewAttrs.SplitEditText_textStyle, Typeface.NORMAL))
        } finally {
            ta.recycle()
        }
        background = null
        isCursorVisible = false
        isLongClickable = false
        setTextIsSelectable(false)
        // Only plain text input, single- or multi-line, becomes numeric; other XML input types
        // such as phone or password are kept.
        if (inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE || inputType == InputType.TYPE_CLASS_TEXT) {
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        // Replaces any XML filters, so the text never outgrows the boxes; longer pasted text is
        // cut to the cap.
        filters = arrayOf(InputFilter.LengthFilter(maxCodeLength))
        boxPaint.strokeWidth = boxStrokeWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A wrap_content height makes the boxes square.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Example: width 360 px, no padding, 8 px spacing and 6 boxes give (360 - 40) / 6 ≈
            // 53.3, so a measured height of 53 px.
            setMeasuredDimension(measuredWidth, boxWidth(measuredWidth).toInt() + paddingTop + paddingBottom)
        }
    }

    private fun boxWidth(width: Int): Float =
        ((width - paddingLeft - paddingRight) - boxSpacing * (maxCodeLength - 1)) / maxCodeLength

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val end = text?.length ?: 0
        // A caret or selection anywhere but the end is moved there; setSelection calls back with
        // end/end, which then reaches super.
        if (selStart != end || selEnd != end) {
            setSelection(end)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        val code = text?.toString() ?: ""
        val size = boxWidth(width)
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        textPaint.color = currentTextColor
        textPaint.textSize = textSize
        textPaint.textAlign = Paint.Align.CENTER
        // Insetting by half the stroke width keeps the whole stroke inside each slot.
        val inset = boxStrokeWidth / 2
        for (i in 0 until maxCodeLength) {
            val left = paddingLeft + i * (size + boxSpacing)
            box.set(left + inset, top + inset, left + size - inset, bottom - inset)
            if (boxBackgroundColor != Color.TRANSPARENT) {
                boxPaint.style = Paint.Style.FILL
                boxPaint.color = boxBackgroundColor
                canvas.drawRoundRect(box, boxCornerRadius, boxCornerRadius, boxPaint)
            }
            boxPaint.style = Paint.Style.STROKE
            // Example: with 2 characters entered, boxes 0 and 1 use inputBorderColor, box 2 the
            // focus color while focused, the rest borderColor.
            boxPaint.color = when {
                i < code.length -> inputBorderColor
                i == code.length && isFocused -> focusBorderColor
                else -> borderColor
            }
            if (boxStyle == 1) {
                canvas.drawLine(box.left, box.bottom, box.right, box.bottom, boxPaint)
            } else {
                canvas.drawRoundRect(box, boxCornerRadius, boxCornerRadius, boxPaint)
            }
            if (i < code.length) {
                // A mask of several characters is drawn whole in each filled box.
                val shown = if (cipherMask.isNullOrEmpty()) code[i].toString() else cipherMask!!
                // ascent is negative, so subtracting the mean of descent and ascent puts the
                // glyphs' vertical middle on the box center.
                val baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(shown, box.centerX(), baseline, textPaint)
            }
        }
    }
}
