/*
 * Draws a horizontal progress stepper: populateSteps inflates one row per ListItem with a numbered
 * RoundedTextView badge, a label and an optional time line, and keeps their holders in stepViews.
 * updateLayout then colors every step up to currentStep as active, widens all rows to the widest
 * one, hands their ids to the Flow helper for placement and stretches the ProgressBar between the
 * middles of the first and last rows. populateSteps must run before setStep or updateLayout, since
 * both read stepViews and stepCount. The attribute setters only store values, so they take effect
 * on the next populateSteps or updateLayout.
 */
package net.dornelor.library.core.view.stepper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.ext.setDateText

import app.resources.CustomViewAttrs
import app.resources.LayoutRes
import app.resources.ViewIds

import app.stepper.ItemViewHolder
import app.stepper.ListItem

import app.actions.Converters

import app.recycler.hide
import app.recycler.show

import net.dornelor.library.core.view.round.RoundedTextView

class StepperView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    val container: ConstraintLayout
    val flow: Flow
    val progress: ProgressBar
    val stepViews: MutableList<ItemViewHolder> = ArrayList<ItemViewHolder>()
    private var normalColor = 0
    private var activeColor = 0
    private var circleColor = 0
    private var iconSize = 0
    private var textSize = 0
    /**
     * Only grows: updateLayout takes the max with its earlier value and nothing resets it, so rows
     * never shrink after a wider step has been measured.
     */
    private var maxItemWidth = 0
    private var showTime = false
    private var timeFormat: String = "MM/dd HH:mm"
    private var stepCount = 0
    /**
     * Index of the last step drawn as active; steps 0 through currentStep are highlighted.
     */
    private var currentStep = 0

    init {
        inflate(context, LayoutRes.view_stepper, this)

        context.obtainStyledAttributes(attrs, CustomViewAttrs.StepperView).apply {
            try {
                setNormalColor(getColor(CustomViewAttrs.StepperView_normalColor, Color.BLACK))
                setActiveColor(getColor(CustomViewAttrs.StepperView_activeColor, Color.BLUE))
                setCircleColor(getColor(CustomViewAttrs.StepperView_circleColor, Color.BLUE))
                setIconSize(getDimensionPixelSize(CustomViewAttrs.StepperView_iconSize, 0))
                setTextSize(getDimensionPixelSize(CustomViewAttrs.StepperView_textSize, 0))
                setShowTime(getBoolean(CustomViewAttrs.StepperView_showTime, false))
                setTimeFormat(getString(CustomViewAttrs.StepperView_timeFormat))
            } finally {
                recycle()
            }
        }

        container = findViewById(ViewIds.container)
        progress = findViewById(ViewIds.progress)
        flow = findViewById(ViewIds.flow)
    }

    fun setActiveColor(activeColor: Int) {
        this.activeColor = activeColor
    }

    fun setCircleColor(circleColor: Int) {
        this.circleColor = circleColor
    }

    fun setIconSize(iconSize: Int) {
        this.iconSize = iconSize
    }

    fun setNormalColor(normalColor: Int) {
        this.normalColor = normalColor
    }

    fun setShowTime(showTime: Boolean) {
        this.showTime = showTime
    }

    fun setTextSize(textSize: Int) {
        this.textSize = textSize
    }

    fun setTimeFormat(timeFormat: String?) {
        this.timeFormat = timeFormat ?: "MM/dd HH:mm"
    }


    fun populateSteps(items: List<ListItem>, shortDate: Boolean, layout: Boolean) {
        // Keeps the container's first two children and removes every step row added after them by
        // an earlier call.
        while (container.childCount > 2) container.removeViewAt(2)

        stepCount = items.size
        stepViews.clear()

        items.forEachIndexed { index, item ->
            val lineLayout = inflate(context, LayoutRes.view_stepper_item, null) as LinearLayout
            val badge = lineLayout.findViewById<RoundedTextView>(ViewIds.icon)
            val label = lineLayout.findViewById<TextView>(ViewIds.title)
            val subtitle = lineLayout.findViewById<TextView>(ViewIds.time)
            badge.run {
                layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@StepperView.textSize.toFloat())
            }
            label.run { setTextSize(TypedValue.COMPLEX_UNIT_PX, this@StepperView.textSize.toFloat()) }
            subtitle.run {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@StepperView.textSize.toFloat())
                setVisibility(if (showTime) View.VISIBLE else View.GONE)
            }
            // Each row needs a fresh id because Flow places views by id through referencedIds.
            lineLayout.id = View.generateViewId()
            badge.text = (index + 1).toString()
            label.text = item.name
            if (showTime) {
                val format =
                    if (shortDate && item.name == "已出貨") "MM/dd" else timeFormat
                subtitle.setDateText(item.time, format)
            }
            container.addView(lineLayout)
            stepViews.add(ItemViewHolder(lineLayout, badge, label, subtitle))

            // remember the active step
            if (item.active) {
                currentStep = index
            }
        }
        // Callers can pass layout false and call setStep afterwards to apply a different position.
        if (layout) {
            updateLayout()
        }
    }

    fun setStep(position: Int) {
        currentStep = position
        updateLayout()
    }

    fun updateLayout() {
        // Needs at least one step, because ids[0] and ids.last() are read below.
        val ids = IntArray(stepCount)
        stepViews.forEachIndexed { index, holder ->
            if (index <= currentStep) {
                holder.badge.setBgColor(circleColor)
                holder.label.setTextColor(activeColor)
                if (showTime) holder.subtitle.show()
            } else {
                holder.badge.setBgColor(normalColor)
                holder.label.setTextColor(normalColor)
                if (showTime) holder.subtitle.hide()
            }
            val view = holder.container
            // Measuring with 0, 0 means unspecified width and height, which gives each row its
            // natural size.
            view.measure(0, 0)
            maxItemWidth = java.lang.Math.max(maxItemWidth, view.measuredWidth)
            ids[index] = view.id
        }
        stepViews.forEach {
            it.container.layoutParams.width = maxItemWidth
        }
        flow.referencedIds = ids
        // Example: currentStep 2 of 5 steps gives 2 / 4 * 100 = 50; with one step, 0 / 0F is NaN
        // and toInt yields 0.
        val percent = currentStep / (stepCount - 1F) * 100
        progress.progress = percent.toInt()
        // Start and end margins of half the widest row make the bar begin and end at the middle of
        // the first and last rows.
        val margin = maxItemWidth / 2
        val topMargin = Converters.dpToPxInt(9.25f)
        val layoutParams = progress.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToStart = ids[0]
        layoutParams.endToEnd = ids.last()
        layoutParams.setMargins(margin, topMargin, margin, 0)
        // Posting defers the relayout until after the current message, so the new widths, Flow
        // references and progress constraints are applied together.
        post { container.requestLayout() }
    }
}
