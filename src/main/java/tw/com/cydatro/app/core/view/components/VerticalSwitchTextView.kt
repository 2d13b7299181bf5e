/*
 * Inflates a layout holding a text switcher and an optional arrow image into this
 * ConstraintLayout, shows or hides the arrow from a boolean style attribute, and exposes the
 * switcher's selected item.
 */
package tw.com.cydatro.app.core.view.components

import app.ui.bind.SelectableItem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use

import tw.com.cydatro.app.R

/**
 * Style Attributes:
 * - showArrow: 顯示箭頭，默認false
 * Children Elements:
 * - TextSwitchView
 * - ImageView
 */
class VerticalSwitchTextView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    // Private
    val textSwitch: TextSwitchView
    private val arrowView: ImageView?

    // Public
    val currentItem: SelectableItem?
        get() = textSwitch.currentItem

    // Public Methods
    fun setShowArrow(value: Boolean) {
        arrowView?.visibility = if (value) View.VISIBLE else View.GONE
    }

    //region Constructors
    init {
        inflate(context, R.layout.view_vertical_switch_text, this)
        // The arrow is looked up before the attributes are read, since setShowArrow writes to it;
        // a layout without the arrow view leaves it null and that call does nothing.
        arrowView = findViewById(R.id.arrow_view)

        context.obtainStyledAttributes(attrs, R.styleable.VerticalSwitchTextView).use { ta ->
            ta.run {
                setShowArrow(getBoolean(0, false))
            }
        }

        textSwitch = findViewById(R.id.text_switch)
    }
    //endregion

}
