/*
 * Keeps a ValidateInput's value and validation flags in step with the typed text, and sets the
 * shared changed flag on user edits.
 */
package app.ui.bind

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref
import tw.com.cydatro.app.core.view.components.ValidateInput

internal class ValidateInputWatcher(val input: ValidateInput, val changed: Ref.BooleanRef) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        input.value.value = s.toString()
        // A pending currentValue marks this change as set from code. It is cleared, and the flags,
        // state and listener are left alone, though value.value has already been updated.
        if (input.currentValue != null) {
            input.currentValue = null
            return
        }
        changed.element = true
        // Typing back to the last checked text restores that text's result, e.g. lastValue "abc"
        // with lastState true gives isValid true again.
        if (input.value.value == input.value.lastValue) {
            input.value.isValid = input.value.lastState
            input.value.isSend = false
        } else {
            input.value.isValid = false
            input.value.isSend = false
        }
        input.updateState()
        input.onValueChangeListener?.invoke(input.value)
    }
}
