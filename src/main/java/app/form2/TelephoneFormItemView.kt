/*
 * Shows a telephone item as a title, a TelephonePicker, an error line and a summary; the picker
 * holds the value getValue returns and reports edits through notifyValueChanged.
 */
package app.form2

import android.widget.LinearLayout
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.TelephoneValue
import tw.com.cydatro.app.core.form.FormView
import tw.com.cydatro.app.core.form.components.TelephonePicker

class TelephoneFormItemView(observer: FormView, item: FormItem, index: Int, val initialValue: Any?): BaseFormItemView(observer, item, index) {
    val telephonePicker:TelephonePicker

    init {
        addTitle()

        // Anything other than a TelephoneValue starts the picker with null.
        val model = initialValue as? TelephoneValue

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        telephonePicker = TelephonePicker(context, null)
        telephonePicker.layoutParams = layoutParams
        telephonePicker.value = model
        telephonePicker.setOnValueChangeListener { notifyValueChanged(it) }
        addView(telephonePicker)
        addDefaultErrorText()
        addSummary()
    }


    override fun getValue(): Any?  = telephonePicker.value

    override fun setValue(value: Any?) {

    }

    override fun setError(message: String?) {
        // The message goes both to the row's error line and to the picker itself.
        super.setError(message)
        telephonePicker.setError(message)
    }
}
