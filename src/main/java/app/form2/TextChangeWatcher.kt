/*
 * Forwards each edit of a TextFormItem field into the item's stored value, notifies listeners, and
 * raises the changed flag that FocusValidator reads when focus is lost.
 */
package app.form2

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class TextChangeWatcher(
    private val owner: TextFormItem,
    private val changed: Ref.BooleanRef,
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val value = s.toString()
        owner.setCurrentValue(value)
        owner.notifyValueChanged(value)
        changed.element = true
    }
}
