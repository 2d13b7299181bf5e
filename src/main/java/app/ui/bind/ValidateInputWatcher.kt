package app.ui.bind

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref
import tw.com.cydatro.app.core.view.components.ValidateInput

/**
 * changed is a shared flag and is set whenever a user edit is processed. It is never reset here.
 */
internal class ValidateInputWatcher(val input: ValidateInput, val changed: Ref.BooleanRef) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // The text is stored before the currentValue check, so the value stays current even for a
        // skipped change.
        input.value.setValue(s.toString())
        // A non-null currentValue lets exactly one change through unvalidated. It is cleared here,
        // and changed and the listener are not touched.
        if (input.currentValue != null) {
            input.currentValue = null
            return
        }
        changed.element = true
        // Typing back the last value restores its previous validity. Any other text is invalid
        // until checked again. Both cases clear the send flag.
        if (input.value.getValue() == input.value.getLastValue()) {
            input.value.setValid(input.value.getLastState())
            input.value.setSend(false)
        } else {
            input.value.setValid(false)
            input.value.setSend(false)
        }
        input.updateState()
        input.valueChangeListener?.invoke(input.value)
    }
}
