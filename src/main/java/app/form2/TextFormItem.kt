/*
 * Builds a form row with a title, a text input, an error line and a summary, and keeps the field's
 * latest text as its value. TextChangeWatcher and FocusValidator share one changed flag: edits set
 * it, and losing focus reports the edit and then clears it. setValue writes through the EditText,
 * so the watcher updates currentValue and sets the flag as for a typed edit.
 */
package app.form2

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref
import net.dornelor.library.core.form.models.FormItem
import app.form.TextViewFactory
import app.ui.ext.setErrorText
import tw.com.cydatro.app.core.form.FormView

@SuppressLint("ViewConstructor")
class TextFormItem(
    observer: FormView,
    formItem: FormItem,
    itemIndex: Int,
    private val initialValue: Any?,
) : BaseFormItemView(observer, formItem, itemIndex) {

    lateinit var inputLayout: TextInputLayout
    private var currentValue: String? = null

    init {
        addTitle()

        val text = initialValue?.toString()
        // A null row count gives a single-line field.
        val lines = formItem.rows ?: 1

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        inputLayout = TextViewFactory.createInputLayout(
            context,
            layoutParams,
            formItem.inputType,
            formItem.placeholder,
            formItem.maxLength,
        )

        val changed = Ref.BooleanRef()
        val editText = inputLayout.editText!!
        editText.apply {
            setLines(lines)
            // The text is set before the watcher is attached, so the initial value neither sets
            // the changed flag nor reaches notifyValueChanged; it is copied into currentValue
            // directly further down instead.
            setText(text)
            addTextChangedListener(TextChangeWatcher(this@TextFormItem, changed))
            // Mode 0 selects FocusValidator's TextFormItem branch, which reports only to items
            // whose rule has a remote check.
            onFocusChangeListener = FocusValidator(changed, this@TextFormItem, this, 0)
            if (lines > 1) {
                gravity = Gravity.TOP or Gravity.START
            }
        }

        addView(inputLayout)
        currentValue = text
        createErrorText(3f)
        addSummary()
    }

    override fun getValue(): Any? = currentValue

    override fun setError(message: String?) {
        super.setError(message)
        inputLayout.setErrorText(message)
    }

    override fun setValue(value: Any?) {
        inputLayout.editText!!.setText(value?.toString() ?: "")
    }

    fun setCurrentValue(value: String?) {
        currentValue = value
    }
}
