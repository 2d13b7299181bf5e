/*
 * Shows a single yes/no item as a title, a checkbox labelled with the item's label, an error line
 * and a summary, and reports its state as a Boolean.
 */
package app.form2

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import net.dornelor.library.core.form.models.FormItem
import tw.com.cydatro.app.core.form.FormView

class CheckBoxFormItemView(observer: FormView, item: FormItem, index: Int, val initialValue: Any?): BaseFormItemView(observer, item, index) {
    lateinit var checkBox:AppCompatCheckBox

    init {
        addTitle()

        // Only a Boolean true starts it checked; any other initial value, the string "true"
        // included, leaves it unchecked.
        val isChecked = initialValue == true

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        checkBox = AppCompatCheckBox(context, null)
        checkBox.text = item.label
        // Set before the listener is attached, so the starting state is not reported as a change.
        checkBox.isChecked = isChecked
        checkBox.layoutParams = layoutParams
        checkBox.minHeight = 0
        checkBox.minimumHeight = 0
        checkBox.setPadding(0, 0, 0, 0)
        checkBox.setOnCheckedChangeListener { _, isChecked -> notifyValueChanged(isChecked) }
        addView(checkBox)
        addDefaultErrorText()
        addSummary()
    }


    override fun getValue(): Any? = checkBox.isChecked


    override fun setValue(value: Any?) {
        val isChecked = value?.let {
            (it as? Boolean) ?: false
        } ?: false

        checkBox.isChecked = isChecked

    }
}
