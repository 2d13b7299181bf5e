/*
 * Feeds edits from a telephone picker's code, number or extension field into the matching part of
 * its value. Each field uses the same one-shot suppression. If the picker's matching property is
 * non-empty, it is set to null instead of calling the listener, so only the next edit notifies.
 * The text is always stored first. Mode 0 is the code field, mode 1 the number field, and any
 * other mode the extension field.
 */
package app.form.listeners

import android.text.Editable
import android.text.TextWatcher
import tw.com.cydatro.app.core.form.components.TelephonePicker

class TelephoneTextWatcher(val picker: TelephonePicker, val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                // Code
                picker.value!!.code = s.toString()
                if (picker.code.isNullOrEmpty()) {
                    picker.valueChangeListener?.invoke(picker.value!!)
                } else {
                    picker.code = null
                }
            }
            1 -> {
                // Number
                picker.value!!.number = s.toString()
                if (picker.number.isNullOrEmpty()) {
                    picker.valueChangeListener?.invoke(picker.value!!)
                } else {
                    picker.number = null
                }
            }
            else -> {
                // Ext
                picker.value!!.ext = s.toString()
                // Example: with ext "12" set, one edit stores the text and clears ext without
                // notifying, and the following edit calls the listener.
                if (picker.ext.isNullOrEmpty()) {
                    picker.valueChangeListener?.invoke(picker.value!!)
                } else {
                    picker.ext = null
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
