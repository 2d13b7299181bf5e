/*
 * Feeds text edits from an address picker's zipcode or address field, or a checkbox group's
 * free-text field, into the owning widget's value. The address modes always store the text. A
 * non-empty zipcode or address property on the picker suppresses one notification: it is cleared
 * to null instead of calling the listener, and the next edit notifies.
 */
package app.form.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import tw.com.cydatro.app.core.form.components.AddressPicker
import tw.com.cydatro.app.core.form.components.CheckBoxGroup

class FormTextWatcher(val target: ViewGroup, val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                // Zipcode
                target as AddressPicker
                target.value.zipcode = s.toString()
                // Example: with zipcode "100" set, the first edit stores the text, sets zipcode to
                // null and skips the listener; a second edit notifies.
                if (target.zipcode.isNullOrEmpty()) {
                    target.valueChangeListener?.invoke(target.value)
                } else {
                    target.zipcode = null
                }
            }
            1 -> {
                // Address
                target as AddressPicker
                target.value.address = s.toString()
                if (target.address.isNullOrEmpty()) {
                    target.valueChangeListener?.invoke(target.value)
                } else {
                    target.address = null
                }
            }
            else -> {
                // Any mode other than 0 or 1 casts to CheckBoxGroup and throws if the target is
                // something else.
                target as CheckBoxGroup
                target.value.other = s.toString()
                target.valueChangeListener?.invoke(target.value)
            }
        }
    }
    override fun afterTextChanged(s: Editable) {

    }
}
