/*
 * Shows a single-choice item as a title, a RadioButtonGroup, an error line and a summary. Each
 * choice is reported twice: to the row's own listener and to the form host's onValueChanged under
 * the item's field.
 */
package app.form2

import android.widget.LinearLayout
import net.dornelor.library.core.form.models.FormItem
import tw.com.cydatro.app.core.form.FormView
import tw.com.cydatro.app.core.form.components.RadioButtonGroup

class RadioFormItemView(observer: FormView, val item: FormItem, index: Int, val initialValue: Any?): BaseFormItemView(observer, item, index) {
    val radioGroup:RadioButtonGroup
    val host = observer

    init {
        addTitle()

        // The initial value is matched as text, so an Int 2 reaches populate as "2"; null stays
        // null.
        val stringValue = initialValue?.let {
            initialValue.toString()
        }

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        radioGroup = RadioButtonGroup(context, null)
        radioGroup.layoutParams = layoutParams
        // Only the exact string "vertical" stacks the buttons; any other or missing orientation
        // lays them out in a row.
        radioGroup.orientation = if (item.orientation == "vertical") {
            LinearLayout.VERTICAL
        } else {
            LinearLayout.HORIZONTAL
        }

        item.options?.also {
            radioGroup.populate(stringValue, it)
        }

        // Unlike the other rows, a radio change also goes straight to the form.
        radioGroup.setOnValueChangeListener {
            notifyValueChanged(it)
            host.onValueChanged(formItem.field, formItem, it)
        }
        addView(radioGroup)
        addDefaultErrorText()
        addSummary()
    }


    override fun getValue(): Any?  = radioGroup.value

    override fun setValue(value: Any?) {

    }
}
