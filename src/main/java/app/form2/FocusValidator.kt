package app.form2

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref
import tw.com.cydatro.app.core.view.components.ValidateInput

// Reports an edited value once the field loses focus; mode 0 serves TextFormItem, any other mode ValidateInput.
class FocusValidator(
    private val changed: Ref.BooleanRef,
    private val layout: LinearLayout,
    private val editText: EditText,
    private val mode: Int,
) : View.OnFocusChangeListener {

    /**
     * The changed flag is shared with TextChangeWatcher. A report goes out only when focus is lost
     * after at least one edit since the last focus change.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                val item = layout as TextFormItem
                if (!hasFocus && changed.element) {
                    val value = editText.text.toString()
                    val formItem = item.formItem
                    // In mode 0, only items whose rule is checked on the server are reported, for
                    // that check. Edits to other items are dropped here.
                    if (formItem.validationRule?.hasRemote == true) {
                        item.observer.onRemoteQuery(item, value, formItem)
                    }
                }
                // The flag resets on gaining focus too. Text set in code while the field is
                // unfocused also fires the watcher, but it is cleared here before the next blur.
                changed.element = false
            }

            else -> {
                val input = layout as ValidateInput
                if (!hasFocus && changed.element) {
                    input.focusChangeListener?.invoke(editText.text.toString())
                }
                changed.element = false
            }
        }
    }
}
