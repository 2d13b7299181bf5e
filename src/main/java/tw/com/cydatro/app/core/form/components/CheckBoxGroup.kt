/*
 * Lays out checkboxes for a list of options as a grid inside a RelativeLayout, chaining each box
 * with BELOW and END_OF rules on sequential view ids drawn from a shared counter. An optional
 * "other" row pairs a checkbox with a one-line text input. The value object tracks the checked
 * option values and the "other" state; CompoundCheckListener, OtherCheckListener and
 * FormTextWatcher all receive this group. setColumns and setMax must be called before populate,
 * because populate reads the column count and applies the cap when it finishes.
 */
package tw.com.cydatro.app.core.form.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import app.actions.Converters
import app.form.listeners.CompoundCheckListener
import app.form.listeners.FormTextWatcher
import app.form.listeners.OtherCheckListener
import net.dornelor.library.core.form.models.CheckBoxGroupValue
import net.dornelor.library.core.form.models.FormItemOption
import tw.com.cydatro.app.R

@SuppressLint("ViewConstructor")
class CheckBoxGroup(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {

    /**
     * Starts from styleable attribute index 0, defaulting to 1.
     */
    internal var columns = 1
    /**
     * A value of zero or less means there is no cap on selections.
     */
    private var maxSelections: Long = 0
    internal var valueChangeListener: ((value: Any) -> Unit)? = null
    /**
     * Holds only the option boxes, so refreshEnabledState never disables the "other" checkbox.
     */
    private val checkBoxes: ArrayList<AppCompatCheckBox> = ArrayList()
    internal var value = CheckBoxGroupValue()

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.CheckBoxGroup
        )
        try {
            columns = ta.getInt(0, 1)
        } finally {
            ta.recycle()
        }
    }

    fun setColumns(column: Int) {
        columns = column
    }

    fun refreshEnabledState() {
        if (maxSelections <= 0) {
            return
        }
        // With a max of 3, every box is enabled while 2 are checked; at 3, only the checked boxes
        // stay enabled, so a box can be unchecked but no new one can be added.
        if (value.values.size.toLong() < maxSelections) {
            for (checkBox in checkBoxes) {
                checkBox.isEnabled = true
            }
        } else {
            for (checkBox in checkBoxes) {
                checkBox.isEnabled = checkBox.isChecked
            }
        }
    }

    // 將選項列表包裝為 checkboxes
    fun populate(
        list: List<FormItemOption>?,
        otherLabel: String?,
        value: CheckBoxGroupValue?
    ) {
        // The group is rebuilt from scratch. Value is then refilled only from boxes that start
        // checked, so incoming values not found in the list are dropped.
        removeAllViews()
        checkBoxes.clear()
        this.value = CheckBoxGroupValue()
        // Holds the id of the box that ended the last finished row, and -1 while the first row is
        // being built.
        var lastId = -1
        if (list != null) {
            val nItems = list.size
            var previousCheckBoxId = -1
            // nextId is shared by all instances, and each call moves it on by 100. With 3 items,
            // the first call uses ids 30101 to 30103 and the next call starts at 30201.
            val nextLine = nextId + 100 // 從 30101 開始
            nextId = nextLine
            var nextCheckBoxId = nextLine
            for ((i, item) in list.withIndex()) {
                // Each cell is Converters.screenWidth() / columns wide, so columns must not be 0.
                val params = LayoutParams(
                    Converters.screenWidth() / columns,
                    WRAP_CONTENT
                )
                // With 2 columns and 3 items, item 0 gets no rules; item 1 goes END_OF 30101 and
                // ends the row; item 2 goes BELOW 30102 and, as the last item, sets lastId to
                // 30103.
                if (lastId > -1) {
                    params.addRule(BELOW, lastId)
                }
                // Zero after a row end means the next box starts at the left edge with no END_OF
                // rule.
                if (previousCheckBoxId > 0) {
                    params.addRule(END_OF, previousCheckBoxId)
                }
                // Row ends follow the index i, not the absolute id. With 2 columns, rows end at
                // the 2nd, 4th item, and so on. The last item always ends a row, so
                // the "other" row goes below it.
                if ((i + 1) % columns == 0 || i == nItems - 1) { // next 每行末
                    previousCheckBoxId = 0
                    lastId = nextCheckBoxId // next row is laid out below this one
                } else {
                    previousCheckBoxId = nextCheckBoxId
                }
                val checkBox =
                    AppCompatCheckBox(context, null)
                checkBox.id = nextCheckBoxId
                checkBox.text = item.name
                checkBox.tag = item.value
                checkBox.layoutParams = params
                // Reset min height of checkbox
                checkBox.minHeight = 0
                checkBox.setMinimumHeight(0)
                checkBox.setPadding(
                    0,
                    Converters.dpToPxInt(12f),
                    0,
                    Converters.dpToPxInt(12f)
                )
                // The checked state is set before the listener is attached, so restoring a
                // selection does not go through CompoundCheckListener.
                checkBox.isChecked = (value?.values?.contains(item.value) == true)
                checkBox.setOnCheckedChangeListener(
                    CompoundCheckListener(
                        0,
                        this@CheckBoxGroup
                    )
                )
                addView(checkBox)
                nextCheckBoxId++
                if (checkBox.isChecked) {
                    this.value.values.add(item.value)
                }
                checkBoxes.add(checkBox)
            }
        }
        if (otherLabel != null) {
            val params = LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
            params.addRule(BELOW, lastId)

            val flexViewWrap = LinearLayout(context)
            flexViewWrap.layoutParams = params
            flexViewWrap.orientation = LinearLayout.HORIZONTAL
            flexViewWrap.setPadding(
                0,
                Converters.dpToPxInt(0f),
                0,
                Converters.dpToPxInt(0f)
            )

            val otherCheckBox =
                AppCompatCheckBox(context, null)
            otherCheckBox.text = otherLabel
            // Reset min size of checkbox
            otherCheckBox.minHeight = 0
            otherCheckBox.minWidth = 0
            otherCheckBox.isChecked = (value?.otherChecked == true)
            // The value records only what the checkbox ended up showing, not the incoming flag
            // alone.
            this.value.otherChecked = otherCheckBox.isChecked
            otherCheckBox.setPadding(0, 0, 0, 0)
            flexViewWrap.addView(otherCheckBox)

            val otherInput = EditText(context)
            // The input stays disabled until "other" is checked. OtherCheckListener receives it so
            // it can act on it when the box changes.
            otherInput.isEnabled = false
            otherInput.layoutParams = LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).also {
                it.marginStart = 8
            }
            otherInput.maxLines = 1
            otherInput.setSingleLine(true)
            otherInput.imeOptions = EditorInfo.IME_ACTION_DONE
            otherInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            otherInput.addTextChangedListener(
                FormTextWatcher(
                    this@CheckBoxGroup,
                    2
                )
            )
            otherCheckBox.setOnCheckedChangeListener(
                OtherCheckListener(
                    this,
                    otherInput
                )
            )
            // Restored text is set after the watcher is attached, so FormTextWatcher sees it.
            if (otherCheckBox.isChecked && value != null && !value.other.isNullOrEmpty()) {
                otherInput.setText(value.other)
            }
            otherInput.isEnabled = otherCheckBox.isChecked
            flexViewWrap.addView(otherInput)

            addView(flexViewWrap)
        }
        // The cap is applied once every option box exists.
        refreshEnabledState()
    }

    fun getValue(): CheckBoxGroupValue {
        return value
    }

    fun setOnValueChangeListener(listener: (value: Any) -> Unit) {
        valueChangeListener = listener
    }

    fun setMax(num: Long) {
        maxSelections = num
    }

    companion object {
        var nextId = 30001 // 跳過 100 作為欄位識別添加
    }
}
