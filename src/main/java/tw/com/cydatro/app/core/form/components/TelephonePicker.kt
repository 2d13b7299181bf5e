/*
 * Edits a telephone number as three text inputs (area code, number and extension), with a "#"
 * label placed between number and extension. The value setter copies the three parts into internal
 * fields and writes them into the inputs. A TelephoneTextWatcher on each input is given this
 * picker and the input's index. setError shows one message on all three inputs.
 */
package tw.com.cydatro.app.core.form.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import app.ui.ext.setErrorText
import app.form.listeners.TelephoneTextWatcher
import net.dornelor.library.core.form.models.TelephoneValue
import tw.com.cydatro.app.R
import app.actions.Converters
import app.form.TextViewFactory

@SuppressLint("ViewConstructor")
class TelephonePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    internal var valueChangeListener: ((Any) -> Unit)? = null

    var value: TelephoneValue? = TelephoneValue()
        set(v) {
            field = TelephoneValue()

            if (v != null) {
                number = v.number
                code = v.code
                ext = v.ext

                // setText also fires the TelephoneTextWatcher attached in init. The !! requires
                // each layout from createTextInput to hold an EditText, or it throws a
                // NullPointerException.
                textAreaCode.editText!!.setText(code)
                textPhoneNumber.editText!!.setText(number)
                textPhoneExt.editText!!.setText(ext)
            }
        }

    /**
     * Last parts written by the value setter; internal, so they are visible across the module.
     */
    internal var number: String? = null
    internal var code: String? = null
    internal var ext: String? = null

    private val textAreaCode: TextInputLayout
    private val textPhoneNumber: TextInputLayout
    private val textPhoneExt: TextInputLayout

    init {
        // Layout Parameters
        val oLayout = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2F)
        oLayout.setMarginEnd(Converters.dpToPxInt(8F))

        val dLayout = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 6F)
        dLayout.setMarginEnd(Converters.dpToPxInt(8F))

        val eLayout = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2F)
        // The extension's margin sits on its start side, spacing it from the label added before
        // it.
        eLayout.setMarginStart(Converters.dpToPxInt(8F))

        // Elements
        textAreaCode = TextViewFactory.createTextInput(context, oLayout,
            "text", "區碼", 5)
        textPhoneNumber = TextViewFactory.createTextInput(context, dLayout,
            "number", "電話號碼",  15)
        textPhoneExt = TextViewFactory.createTextInput(context, eLayout,
            "number", "分機", 5)

        val txt = TextViewFactory.createLabel(context, "#",
            R.color.colorPrimary, R.style.TextAppearance_Kanbanize_Button, 0F, 0F)

        addView(textAreaCode)
        addView(textPhoneNumber)
        addView(txt)
        addView(textPhoneExt)

        // Indices 0, 1 and 2 tie each watcher to area code, number and extension.
        textAreaCode.editText?.addTextChangedListener(TelephoneTextWatcher(this, 0))
        textPhoneNumber.editText?.addTextChangedListener(TelephoneTextWatcher(this, 1))
        textPhoneExt.editText?.addTextChangedListener(TelephoneTextWatcher(this, 2))
    }

    fun setError(error: String?) {
        textAreaCode.setErrorText(error)
        textPhoneNumber.setErrorText(error)
        textPhoneExt.setErrorText(error)
    }

    fun setOnValueChangeListener(listener: (Any) -> Unit) {
        valueChangeListener = listener
    }
}
