/*
 * Shows a store item as a title, a StorePicker, an error line and a summary. The picker is given
 * the form's coordinator before its city observation starts. It holds the value that getValue
 * returns and also shows any error passed to setError.
 */
package app.form2

import android.widget.LinearLayout
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.StoreValue
import tw.com.cydatro.app.core.form.FormView
import tw.com.cydatro.app.core.form.components.StorePicker

class StoreFormItemView(observer: FormView, item: FormItem, index: Int, val initialValue: Any?): BaseFormItemView(observer, item, index) {

    val storePicker:StorePicker

    init {
        addTitle()

        // A value that is not a StoreValue starts the picker empty, as null.
        val value = initialValue as? StoreValue

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        storePicker = StorePicker(context, null)
        storePicker.layoutParams = layoutParams
        storePicker.value = value
        storePicker.coordinator = observer.coordinator
        storePicker.setOnValueChangeListener { notifyValueChanged(it) }
        storePicker.observeCities()
        addView(storePicker)
        addDefaultErrorText()
        addSummary()
    }


    override fun getValue(): Any?  = storePicker.value

    override fun setValue(value: Any?) {

    }

    override fun setError(message: String?) {
        super.setError(message)
        storePicker.setError(message)
    }
}
