/*
 * Copies the tag of the newly checked radio button into the group's value and notifies its
 * listener.
 */
package app.form.listeners

import android.widget.RadioButton
import android.widget.RadioGroup
import tw.com.cydatro.app.core.form.components.RadioButtonGroup

class RadioGroupCheckListener(val group: RadioButtonGroup) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // A cleared group reports -1, which findViewById resolves to null, so the call returns
        // without a change.
        val radioButton: RadioButton = radioGroup.findViewById<RadioButton>(checkedId) ?: return
        // Buttons without a tag leave the value untouched and fire no listener.
        if (radioButton.tag != null) {
            group.value = radioButton.tag
            group.valueChangeListener?.invoke(radioButton.tag)
        }
    }
}
