/*
 * createTextView is the base that the other styled text builders adjust, createTextInput is the
 * base of both input-layout builders, and createContainer is the base of the button row. Each call
 * returns a detached view that carries LinearLayout params, and the caller adds it to its own
 * parent. Nothing is kept between calls.
 */
package app.form

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import app.actions.Converters
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import net.dornelor.library.core.view.spinner.AppSpinner

/**
 * Builds the views the dynamic-form inputs are made of: texts, input fields, spinners, rows and
 * buttons. Margins are given in dp.
 */
object TextViewFactory {

    @JvmStatic
    fun createTextView(context: Context, text: String?, colorRes: Int, styleRes: Int, topMargin: Float, bottomMargin: Float): TextView {
        val textView = TextView(context)
        TextViewCompat.setTextAppearance(textView, styleRes)
        // The color is set after the appearance, because setTextAppearance would replace a color
        // set before it.
        textView.setTextColor(ContextCompat.getColor(context, colorRes))
        textView.text = text
        // Full width and wrap height; both margins go through Converters.dpToPxInt before they are
        // stored.
        textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            this.topMargin = Converters.dpToPxInt(topMargin)
            this.bottomMargin = Converters.dpToPxInt(bottomMargin)
        }
        return textView
    }

    @JvmStatic
    fun createLabel(context: Context, text: String?, colorRes: Int, styleRes: Int, topMargin: Float, bottomMargin: Float): TextView {
        // The label keeps the base's style, color and margins and only narrows to its text's
        // width; changing the width in place is enough because the view is not yet laid out.
        val textView = createTextView(context, text, colorRes, styleRes, topMargin, bottomMargin)
        textView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        textView.gravity = Gravity.CENTER
        return textView
    }

    /**
     * The text is HTML; its links are clickable.
     */
    @JvmStatic
    fun createIndentedRtlCompatibleTextView(context: Context, html: String, colorRes: Int, styleRes: Int, topMargin: Float, bottomMargin: Float): TextView {
        // The text starts as null and is replaced with parsed HTML; compact mode separates block
        // elements with single line breaks.
        val textView = createTextView(context, null, colorRes, styleRes, topMargin, bottomMargin)
        textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Without a LinkMovementMethod the links would show but ignore taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Aligns to the view's start, so right-to-left text begins on the right.
        textView.textAlignment = TextView.TEXT_ALIGNMENT_VIEW_START
        return textView
    }

    /**
     * A clickable text in the primary color, for button rows of a form.
     */
    @JvmStatic
    fun createLabelView(context: Context, text: String?): TextView {
        // Not built on createTextView: it has no text appearance and no margins, only 8 dp of
        // vertical padding.
        val textView = TextView(context)
        textView.text = text
        textView.setTextColor(ContextCompat.getColor(context, tw.com.cydatro.app.R.color.colorPrimary))
        textView.setPadding(0, Converters.dpToPxInt(8f), 0, Converters.dpToPxInt(8f))
        textView.isClickable = true
        return textView
    }

    /**
     * type is the form's input type: text, number, phone, email, password, textarea or date (not
     * typed into). A maxLength of null or below 1 sets no limit.
     */
    @JvmStatic
    @JvmOverloads
    fun createTextInput(context: Context, params: ViewGroup.LayoutParams, type: String?, placeholder: String?, maxLength: Int? = -1): TextInputLayout {
        // @JvmOverloads gives Java callers an overload without maxLength, which then uses -1,
        // meaning no limit.
        val layout = TextInputLayout(context)
        layout.layoutParams = params
        val editText = TextInputEditText(layout.context)
        editText.hint = placeholder
        // Only textarea spans several lines; every other type, null included, stays single line.
        editText.setSingleLine(type != "textarea")
        // A null or unknown type falls through to plain text; "email", for example, gives the text
        // class with the email-address variation.
        editText.inputType = when (type) {
            "number" -> InputType.TYPE_CLASS_NUMBER
            "phone" -> InputType.TYPE_CLASS_PHONE
            "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "password" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            "textarea" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            "date" -> InputType.TYPE_NULL
            else -> InputType.TYPE_CLASS_TEXT
        }
        // TYPE_NULL alone still lets the field take focus, so focus is turned off to keep taps
        // from placing a cursor or typing.
        if (type == "date") {
            editText.isFocusable = false
        }
        // With maxLength 10, input is capped at 10 characters; null, 0 or the default -1 adds no
        // filter.
        if (maxLength != null && maxLength > 0) {
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        // Added as the layout's child so that TextInputLayout tracks it as editText, which
        // createTextInputLayout reads back.
        layout.addView(editText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Only password gets the end icon that shows or hides the text.
        if (type == "password") {
            layout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        }
        return layout
    }

    /**
     * Same as createTextInput, except that maxLength has no default here.
     */
    @JvmStatic
    fun createInputLayout(context: Context, params: ViewGroup.LayoutParams, type: String?, placeholder: String?, maxLength: Int?): TextInputLayout =
        createTextInput(context, params, type, placeholder, maxLength)

    /**
     * Like createTextInput; the field is at least minWidth dp wide.
     */
    @JvmStatic
    fun createTextInputLayout(context: Context, params: ViewGroup.LayoutParams, type: String?, placeholder: String?, maxLength: Int?, minWidth: Int): TextInputLayout {
        val layout = createTextInput(context, params, type, placeholder, maxLength)
        // A minWidth of 120 is treated as 120 dp and converted to pixels for the field created
        // above.
        layout.editText?.minWidth = Converters.dpToPxInt(minWidth.toFloat())
        return layout
    }

    @JvmStatic
    fun createSpinner(context: Context, params: ViewGroup.LayoutParams): AppSpinner {
        // A null attribute set means no XML attributes; only the params passed in shape it.
        val spinner = AppSpinner(context, null)
        spinner.layoutParams = params
        return spinner
    }

    /**
     * A horizontal row.
     */
    @JvmStatic
    fun createContainer(context: Context, topMargin: Float, bottomMargin: Float): LinearLayout {
        // Children added later line up left to right; only the orientation and the two margins are
        // set.
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            this.topMargin = Converters.dpToPxInt(topMargin)
            this.bottomMargin = Converters.dpToPxInt(bottomMargin)
        }
        return layout
    }

    /**
     * A button row is a plain container; no spacing is set between its buttons.
     */
    @JvmStatic
    fun createButtonLayout(context: Context, topMargin: Float, bottomMargin: Float): LinearLayout =
        createContainer(context, topMargin, bottomMargin)

    @JvmStatic
    fun createButton(context: Context, text: String?): MaterialButton {
        val button = MaterialButton(context)
        button.text = text
        // Sized to wrap its text, so several buttons can share one row from createButtonLayout.
        button.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return button
    }
}
