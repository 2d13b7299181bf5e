package app.form2

import android.widget.LinearLayout
import java.util.Date
import net.dornelor.library.core.form.models.FormItem
import tw.com.cydatro.app.core.form.FormView
import tw.com.cydatro.app.core.form.components.DatePicker

class DateFormItemView(observer: FormView, val item: FormItem, index: Int, val initialValue: Any?): BaseFormItemView(observer, item, index) {

    val datePicker:DatePicker

    init {
        addTitle()

        // Only a java.util.Date is kept as the start value; anything else gives the picker null.
        val date = initialValue as? Date

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        datePicker = DatePicker(context, null)
        datePicker.layoutParams = layoutParams
        datePicker.value = date
        datePicker.setPlaceholder(item.placeholder)

        val min = item.min
        // Each bound is converted with toLong, and a missing one becomes 0L, so an item with no
        // min and no max sets both ends to 0.
        val minDate = if (min != null) {
            min.toLong()
        } else {
            0L
        }

        val max = item.max
        val maxDate = if (max != null) {
            max.toLong()
        } else {
            0L
        }

        datePicker.minValue = minDate
        datePicker.maxValue = maxDate
        datePicker.setOnValueChangeListener { notifyValueChanged(it) }
        addView(datePicker)
        createErrorText(3f)
        addSummary()


    }


    override fun getValue(): Any?  = datePicker.value

    override fun setValue(value: Any?) {

    }

    override fun setError(message: String?) {
        super.setError(message)
        datePicker.setError(message)
    }

}
