/*
 * Ties an "other" checkbox to its text input, copying the input's text into the group value on
 * check and clearing both the value and the input on uncheck.
 */
package app.form.listeners

import android.widget.CompoundButton
import android.widget.EditText
import tw.com.cydatro.app.core.form.components.CheckBoxGroup

class OtherCheckListener(val group: CheckBoxGroup, val otherInput : EditText) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) group.value.other = otherInput.text.toString() else {
            group.value.other = null
            otherInput.setText(null)
        }
        // The input stays editable only while the box is checked, and the listener fires on both
        // check and uncheck.
        otherInput.isEnabled = isChecked
        group.value.otherChecked = isChecked
        group.valueChangeListener?.invoke(group.value)
    }
}
