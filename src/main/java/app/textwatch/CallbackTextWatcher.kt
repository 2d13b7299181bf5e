package app.textwatch

import androidx.databinding.InverseBindingListener
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.holder.ComponentHolder
import app.holder.TextChangeHandler
import validation.InputValidator

/**
 * A TextWatcher for handler callbacks.
 *
 */
class CallbackTextWatcher(
    /**
     * Mode of operation: 0 notifies change listeners, any other value validates the input.
     */
    private val mode: Int,

    /**
     * In mode 0 the listener notified when the text changes, otherwise the input validator.
     */
    private val owner: Any?,

    /**
     * In mode 0 the holder of the field change listener, otherwise the watched EditText.
     */
    private val arg: Any?
) : TextWatcher {

    /**
     * Only mode 0 reacts before and during a change. Other modes act only after the text has
     * changed.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (mode == 0) {
            onPreChange(s, start, count, after)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (mode == 0) {
            // In mode 0 owner must be null or an InverseBindingListener, otherwise the cast throws.
            val action = owner as InverseBindingListener?
            action?.onChange()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (mode == 0) {
            // A null holder skips notification. Its payload must be a TextChangeHandler.
            val listener = arg as ComponentHolder?
            if (listener != null) {
                val holder = listener.payload as TextChangeHandler
                holder.onTextChanged(
                    listener.count,
                    s
                )
            }
        } else {
            // In non-zero modes arg must be a non-null EditText and owner an InputValidator. The
            // whole current text is validated, not just the changed range.
            val editText = arg as EditText
            val validator = owner as InputValidator
            validator.validateInput(editText.context, editText.text.toString())
        }
    }


    private fun onPreChange(s: CharSequence, start: Int, count: Int, after: Int) {
    }



    private fun onChangeSilently(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun onChangeIgnored(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
