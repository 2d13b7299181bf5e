/*
 * Shows a multi-choice item as a title, a CheckBoxGroup, an error line and a summary; the group
 * holds the value and getValue reads it back.
 */
package app.form2

import android.widget.LinearLayout
import net.dornelor.library.core.form.models.CheckBoxGroupValue
import net.dornelor.library.core.form.models.FormItem
import tw.com.cydatro.app.core.form.FormView
import tw.com.cydatro.app.core.form.components.CheckBoxGroup

class CheckBoxGroupFormItemView(observer: FormView, item: FormItem, index: Int, val initialValue: Any?): BaseFormItemView(observer, item, index) {

    lateinit var group:CheckBoxGroup

    init {
        addTitle()
        // A value that is not a CheckBoxGroupValue reaches populate as null.
        val model = initialValue as? CheckBoxGroupValue

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        group = CheckBoxGroup(context, null)
        group.layoutParams = layoutParams
        // With no options the group is left empty; the item's other setting is passed along with
        // the options.
        item.options?.also {
            group.populate(it, item.other, model)
        }
        group.setOnValueChangeListener { notifyValueChanged(it) }
        addView(group)
        addDefaultErrorText()
        addSummary()
    }


    override fun getValue(): Any?  = group.value

    override fun setValue(value: Any?) {

    }
}
