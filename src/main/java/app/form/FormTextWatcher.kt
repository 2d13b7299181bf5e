package app.form

import android.text.Editable
import android.text.TextWatcher
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.FormItemValue

/**
 * Item and value are bound at construction. Every later edit in the field is written to them,
 * whatever the holder is showing afterwards.
 */
class FormTextWatcher(
    private val adapter: BaseFormAdapter,
    private val holder: TextInputViewHolder,
    private val item: FormItem,
    private val value: FormItemValue?
) : TextWatcher {
    /**
     * This method is called to notify you that, within `s`,
     * the `count` characters beginning at `start`
     * are about to be replaced by new text with length `after`.
     * It is an error to attempt to make changes to `s` from
     * this callback.
     *
     * @param s     CharSequence
     * @param start Int
     * @param count Int
     * @param after Int
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * This method is called to notify you that, within `s`,
     * the `count` characters beginning at `start`
     * have just replaced old text that had length `before`.
     * It is an error to attempt to make changes to `s` from
     * this callback.
     *
     * @param s      CharSequence
     * @param start  Int
     * @param before Int
     * @param count  Int
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The full current text is passed on, not just the changed range, so applyValue always
        // sees a complete value. Programmatic setText calls also land here, and so does each
        // intermediate keystroke.
        val text = s.toString()
        adapter.applyValue(holder, item, value, text)
    }

    /**
     * This method is called to notify you that, somewhere within
     * `s`, the text has been changed.
     * It is legitimate to make further changes to `s` from
     * this callback, but be careful not to get yourself into an infinite
     * loop, because any changes you make will cause this method to be
     * called again recursively.
     * (You are not told where the change took place because other
     * afterTextChanged methods may already have made other changes
     * and invalidated the offsets.  But if you need to know here,
     * you can use [Spannable.setSpan] in [.onTextChanged]
     * to mark your place and then look up from here where the span
     * ended up.
     *
     * @param s Editable
     */
    override fun afterTextChanged(s: Editable) {
    }
}
