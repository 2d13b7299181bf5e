/*
 * Shows a choice item as a title, an AppSpinner, an error line and a summary. The initial value
 * picks the selected option by name, and selectedValue keeps the chosen option's name for
 * getValue.
 */
package app.form2

import android.widget.LinearLayout
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.view.spinner.AppSpinner
import tw.com.cydatro.app.core.form.FormView

class SpinnerFormItemView(observer: FormView, item: FormItem, index: Int, val initialValue: Any?): BaseFormItemView(observer, item, index) {

    val spinner:AppSpinner
    var selectedValue:String? = null

    init {
        addTitle()
        val stringValue = initialValue?.let {
            initialValue.toString()
        }

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )


        // The item must have options; a null list throws here.
        val options = item.options!!

        var index = 0
        var found = false

        for (option in options) {
            // Names are compared ignoring case, so an initial value "b" selects an option named
            // "B".
            if (option.name.equals(stringValue, true)) {
                found = true
                break
            }

            index += 1
        }

        // no matching option falls back to the first one
        if (!found) {
            index = 0
        }

        spinner = AppSpinner(context, null)
        spinner.layoutParams = layoutParams
        spinner.preventDefault = true
        spinner.setDefaultId(0)
        spinner.setDefaultText(item.placeholder)

        // Option ids run one past the 0-based index, with 0 set as the default id; a match at
        // index 2 gives id 3, and no match gives id 1.
        val selectedId = index + 1
        spinner.setOptions(selectedId, options)
        spinner.setOnSelectedChangeListener { option, _, _ ->
            selectedValue = option.name
            notifyValueChanged(selectedValue)
        }


        addView(spinner)
        // Assigned last, so until a selection event arrives getValue returns the initial value as
        // text, even when no option matched it.
        selectedValue = stringValue
        addDefaultErrorText()
        addSummary()
    }


    override fun getValue(): Any? = selectedValue

    override fun setValue(value: Any?) {
    }
}
