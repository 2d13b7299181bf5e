/*
 * Shows a date in a single text input that cannot take focus, so the keyboard never opens. A tap
 * goes through DispatchingClickListener with code 1 to this view as the DatePickerHost. Setting
 * value writes the date into the field as yyyy/MM/dd, or clears the field for null.
 */
package tw.com.cydatro.app.core.form.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.LinearLayout
import app.ui.binding.DispatchingClickListener
import com.google.android.material.textfield.TextInputLayout
import app.form.TextViewFactory
import app.support.DateDiffUtils
import app.ui.form.DatePickerHost
import app.ui.ext.setErrorText
import tw.com.cydatro.app.R
import java.util.Date

@SuppressLint("ViewConstructor")
class DatePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0),
    DatePickerHost {
    internal var minValue: Long = 0
    internal var maxValue: Long = 0
    var layout: TextInputLayout? = null
    var editInput: EditText? = null
    internal var placeholder: String? = null
    internal var valueChangeListener: ((value: Any) -> Unit)? = null
    /**
     * The text is only ever written from value and never parsed back, so value is the only source
     * of the date.
     */
    override var value: Date? = null
        set(newValue) {
            field = newValue
            editInput?.setText(
                if (newValue != null) DateDiffUtils.dateFormat(
                    newValue, "yyyy/MM/dd"
                ) else null
            )
        }

    override fun setOnValueChangeListener(listener: (value: Any) -> Unit) {
        valueChangeListener = listener
    }

    /**
     * The hint is updated too, but only once the input exists.
     */
    fun setPlaceholder(placeholder: String?) {
        this.placeholder = placeholder
        editInput?.hint = placeholder
    }

    override fun setDisabled(disabled: Boolean) {
        editInput?.isEnabled = !disabled
    }

    override fun setError(error: String?) {
        layout?.setErrorText(error)
    }

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.DatePicker
        )
        try {
            // The placeholder is read from styleable index 0 before the input is built, because
            // createTextInput takes it as the hint.
            placeholder = ta.getString(0)
        } finally {
            ta.recycle()
        }
        layout = TextViewFactory.createTextInput(
            context,
            LayoutParams(MATCH_PARENT, WRAP_CONTENT),
            "date",
            placeholder
        )
        editInput = layout?.editText!!
        editInput?.setLines(1)
        // Turning off both kinds of focus stops keyboard entry, which leaves the click listener as
        // the only way to change the date.
        editInput?.isFocusable = false
        editInput?.isFocusableInTouchMode = false
        editInput?.setOnClickListener(DispatchingClickListener(1, this))
        addView(layout)
    }
}
