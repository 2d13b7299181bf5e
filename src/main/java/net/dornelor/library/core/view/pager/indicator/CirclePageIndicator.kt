package net.dornelor.library.core.view.pager.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.util.AndroidUtils
import pager.BasePageIndicator
import pager.PageIndicatorSavedState
import app.resources.ColorRes
import app.resources.CustomViewAttrs
import app.actions.Converters

/**
 * Draws a circle for each page of the associated RecyclerView.
 */
class CirclePageIndicator(context: Context, attrs: AttributeSet?) : BasePageIndicator(context, attrs) {
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mCentered = false
    private var mOrientation = LinearLayout.HORIZONTAL
    private var mRadius = 0f

    /**
     * Only the two LinearLayout constants are accepted. A change needs a relayout because
     * onMeasure swaps which axis is sized from the page count.
     */
    var orientation: Int
        get() = mOrientation
        set(value) {
            if (value != LinearLayout.HORIZONTAL && value != LinearLayout.VERTICAL) {
                throw IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.")
            }
            mOrientation = value
            requestLayout()
        }

    var radius: Float
        get() = mRadius
        set(value) {
            mRadius = value
            invalidate()
        }

    var fillColor: Int
        get() = fillPaint.color
        set(value) {
            fillPaint.color = value
            invalidate()
        }

    var pageColor: Int
        get() = pagePaint.color
        set(value) {
            pagePaint.color = value
            invalidate()
        }

    var strokeColor: Int
        get() = strokePaint.color
        set(value) {
            strokePaint.color = value
            invalidate()
        }

    var strokeWidth: Float
        get() = strokePaint.strokeWidth
        set(value) {
            strokePaint.strokeWidth = value
            invalidate()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, CustomViewAttrs.CirclePageIndicator)
        try {
            mCentered = array.getBoolean(CustomViewAttrs.CirclePageIndicator_centered, true)
            mOrientation = array.getInt(CustomViewAttrs.CirclePageIndicator_orientation, LinearLayout.HORIZONTAL)
            pagePaint.style = Paint.Style.FILL
            pagePaint.color = array.getColor(CustomViewAttrs.CirclePageIndicator_pageColor, AndroidUtils.getColorCompat(context, ColorRes.primary))
            strokePaint.style = Paint.Style.STROKE
            strokePaint.color = array.getColor(CustomViewAttrs.CirclePageIndicator_strokeColor, AndroidUtils.getColorCompat(context, ColorRes.primary))
            strokePaint.strokeWidth = array.getDimension(CustomViewAttrs.CirclePageIndicator_strokeWidth, Converters.dpToPx(1f))
            fillPaint.style = Paint.Style.FILL
            fillPaint.color = array.getColor(CustomViewAttrs.CirclePageIndicator_fillColor, AndroidUtils.getColorCompat(context, ColorRes.primary))
            mRadius = array.getDimension(CustomViewAttrs.CirclePageIndicator_radius, Converters.dpToPx(8f))
            array.getBoolean(CustomViewAttrs.CirclePageIndicator_snap, false)
        } finally {
            array.recycle()
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until a RecyclerView is attached, or while it has no pages.
        mRecyclerView ?: return
        val count = pageCount()
        if (count == 0)
            return

        // A current page past the end is moved back to the last page, and this pass draws nothing,
        // so no dot lands outside the row.
        if (mCurrentPage >= count) {
            setCurrentItem(count - 1)
            return
        }

        // "long" is the axis the dots run along and "short" is the one across it.
        val longSize: Int
        val longPaddingBefore: Int
        val longPaddingAfter: Int
        val shortPaddingBefore: Int
        if (orientation == LinearLayout.HORIZONTAL) {
            longSize = width
            longPaddingBefore = paddingLeft
            longPaddingAfter = paddingRight
            shortPaddingBefore = paddingTop
        } else {
            longSize = height
            longPaddingBefore = paddingTop
            longPaddingAfter = paddingBottom
            shortPaddingBefore = paddingLeft
        }

        // Dot centres are three radii apart, e.g. radius 8 px gives a 24 px step.
        val threeRadius = radius * 3
        val shortOffset = shortPaddingBefore + radius
        var longOffset = longPaddingBefore + radius
        // Shifts the row so its middle meets the middle of the padded space. Width 200, no
        // padding, radius 8, three pages: 8 + 100 - 36 = 72, so the centres fall at 72, 96 and
        // 120.
        if (mCentered) {
            longOffset += (longSize - longPaddingBefore - longPaddingAfter) / 2f - count * threeRadius / 2f
        }

        var dX: Float
        var dY: Float

        // The page fill shrinks by half the stroke width so it sits inside the ring, e.g. radius 8
        // and stroke 2 give 7.
        var pageFillRadius = radius
        if (strokePaint.strokeWidth > 0) {
            pageFillRadius -= strokePaint.strokeWidth / 2.0f
        }

        //Draw the page circles
        for (iLoop in 0 until count) {
            val drawLong = longOffset + iLoop * threeRadius
            if (orientation == LinearLayout.HORIZONTAL) {
                dX = drawLong
                dY = shortOffset
            } else {
                dX = shortOffset
                dY = drawLong
            }
            //Only paint fill if not completely transparent
            if (pagePaint.alpha > 0) {
                canvas.drawCircle(dX, dY, pageFillRadius, pagePaint)
            }

            //Only paint stroke if a stroke width was non-zero
            if (pageFillRadius != radius) {
                canvas.drawCircle(dX, dY, radius, strokePaint)
            }
        }

        //Draw the filled circle according to the current page
        val cx = mCurrentPage * threeRadius
        if (orientation == LinearLayout.HORIZONTAL) {
            dX = longOffset + cx
            dY = shortOffset
        } else {
            dX = shortOffset
            dY = longOffset + cx
        }

        canvas.drawCircle(dX, dY, radius, fillPaint)

    }


    /**
     * In vertical mode the height is the long axis, so it gets the count-based size and the width
     * gets the single-dot size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
        } else {
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec))
        }
    }

    private fun measureWidth(measureSpec: Int): Int {
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)

        // Without an attached RecyclerView the spec size is returned as is, whatever its mode.
        if (specMode == View.MeasureSpec.EXACTLY || mRecyclerView == null) {
            //We were told how big to be
            return specSize
        } else {
            //Calculate the width according the views count
            val count = pageCount()
            // Three radii per dot, e.g. three pages, radius 8, no padding: 48 + 0 + 16 + 1 = 65.
            var res: Float = (count * 2 * radius //Width of the dots
                    + (paddingLeft + paddingRight) //Total off padding on each sides
                    + (count - 1) * radius //Width of the spaces between the dots. (padding between them)
                    + 1f //Always add one pixel to be sure
                    )
            if (specMode == View.MeasureSpec.AT_MOST) {
                //Respect AT_MOST value if that was what is called for by measureSpec
                res = Math.min(res, specSize.toFloat())
            }
            return res.toInt()
        }
    }


    private fun measureHeight(measureSpec: Int): Int {
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)

        if (specMode == View.MeasureSpec.EXACTLY) {
            //We were told how big to be
            return specSize
        } else {
            //Calculate the height of a single dot
            var res = (2 * radius //Diameter of the dots
                    + paddingTop + paddingBottom //Total off padding on each sides
                    + 1f //Always add one pixel to be sure
                    )
            if (specMode == View.MeasureSpec.AT_MOST) {
                //Respect AT_MOST value if that was what is called for by measureSpec
                res = Math.min(res, specSize.toFloat())
            }
            return res.toInt()
        }
    }


    public override fun onRestoreInstanceState(state: Parcelable) {
        // Only state built by onSaveInstanceState is expected; any other Parcelable throws
        // ClassCastException here.
        val savedState = state as PageIndicatorSavedState
        super.onRestoreInstanceState(savedState.superState)
        mCurrentPage = savedState.currentPage
        requestLayout()
    }


    public override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // The base view's state is wrapped so it is restored before currentPage.
        val savedState = PageIndicatorSavedState(superState)
        savedState.currentPage = mCurrentPage
        return savedState
    }


    fun setCentered(centered: Boolean) {
        mCentered = centered
        invalidate()
    }

    fun setSnap(snap: Boolean) {
        invalidate()
    }

}
