/*
 * Shows an address item as a title row, an address picker, an error line and an optional summary,
 * stacked top to bottom in that order. Picker changes pass through notifyValueChanged to whatever
 * listener the form has set. getValue reads straight from the picker, so the picker alone holds
 * the value.
 */
package app.form2

import android.widget.LinearLayout
import net.dornelor.library.core.form.models.AddressValue
import net.dornelor.library.core.form.models.FormItem
import tw.com.cydatro.app.core.form.FormView
import tw.com.cydatro.app.core.form.components.AddressPicker

class AddressFormItemView(observer: FormView, item: FormItem, index: Int, val initialValue: Any?): BaseFormItemView(observer, item, index) {
    val addressPicker:AddressPicker

    init {
        addTitle()

        // Any initial value that is not an AddressValue, null included, reaches the picker as
        // null.
        val model = initialValue as? AddressValue

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        addressPicker = AddressPicker(context, null, item.isFilter)
        addressPicker.layoutParams = layoutParams
        addressPicker.setValue(model)
        addressPicker.setOnValueChangeListener { notifyValueChanged(it) }
        addView(addressPicker)
        addDefaultErrorText()
        addSummary()
    }

    override fun getValue(): Any?  = addressPicker.value

    override fun setValue(value: Any?) {
        val addressModel = value as? AddressValue
        addressPicker.setValue(addressModel)
    }

    override fun setError(message: String?) {
        super.setError(message)
        addressPicker.setError(message)
    }


}
