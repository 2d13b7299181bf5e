/*
 * Holds the layout and error handling that every form row here shares: a vertical LinearLayout
 * whose bottom margin comes from the item, with the item's rule parsed before any subclass code
 * runs. Subclasses call addTitle, add their control, then call createErrorText or
 * addDefaultErrorText and then addSummary, so the children stack in that order. Value changes
 * leave the row only through the single valueChangeListener via notifyValueChanged. setError
 * switches between showing the error line and showing the summary.
 */
package app.form2

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.actions.Converters
import app.form.TextViewFactory
import app.ui.ext.setHtmlText
import app.tls.CommonUtils
import app.util.AndroidUtils
import net.dornelor.library.core.form.models.FormItem
import tw.com.cydatro.app.R
import validation.FormControl
import validation.FormHost
import validation.FormRule

abstract class BaseFormItemView(val observer: FormHost, val formItem: FormItem, val itemIndex: Int): LinearLayout(
    observer.getContext(), null) , FormControl {

    /**
     * Parsed once in init from the item's raw rule; stays null when the item has none, which
     * addTitle reads as not required.
     */
    var validationRule: FormRule? = null
    /**
     * Null until addSummary finds a non-empty summary, so setError touches it only with safe
     * calls.
     */
    var summaryText:TextView?=null
    /**
     * Only one listener is kept; a later setOnValueChangeListener replaces the earlier one.
     */
    var valueChangeListener: ((Any?) -> Unit)? = null
    open val name get() = formItem.name

    abstract override fun setValue(value: Any?)

    abstract fun getValue(): Any?

    init {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // A bottom value in dp becomes the row's bottom margin in pixels; without one the margin
        // stays at the layout default.
        val bottom = formItem.bottom
        if (bottom != null) {
            layoutParams.bottomMargin = Converters.dpToPxInt(bottom.toFloat())
        }

        val rawRule = formItem.rule

        if (rawRule != null) {
            validationRule = CommonUtils.parseRules(rawRule)
        }

        orientation = VERTICAL
        this.layoutParams = layoutParams
    }

    /**
     * Created only by createErrorText, so setError must not run before a subclass has called it or
     * addDefaultErrorText.
     */
    lateinit  var errorText:TextView


    fun notifyValueChanged(value: Any?) {
        valueChangeListener?.invoke(value)
    }

    protected fun createErrorText(topMargin: Float = 0f) {
        errorText = TextViewFactory.createTextView(
            context,
            "",
            R.color.error_color,
            R.style.ErrorMessageTextMuli,
            topMargin,
            0f
        )
        // Hidden until setError receives a non-empty message.
        errorText.visibility = GONE
        addView(errorText)
    }

    companion object {
        fun BaseFormItemView.addDefaultErrorText() {
            this.createErrorText(8f)
        }
    }


    fun addSummary() {
        // A null or empty summary adds nothing and leaves summaryText null.
        if (!formItem.summary.isNullOrEmpty()) {
            summaryText = TextViewFactory.createTextView(
                context,
                formItem.summary,
                R.color.darker_gray,
                R.style.ErrorMessageTextMuli,
                8f,
                0f
            )

            addView(summaryText)
        }
    }

    override fun setError(message: String?) {
        if (!message.isNullOrEmpty()) {
            // the item's own error message takes precedence over the given one
            if (!formItem.errorMessage.isNullOrEmpty()) {
                errorText.text = formItem.errorMessage
            } else {
                errorText.text = message
            }
            errorText.visibility = VISIBLE
            // The summary is hidden only when the item marks it as error text, so by default both
            // lines show together.
            if (formItem.summaryIsError == true) {
                summaryText?.visibility = GONE
            }
        } else {
            // An empty or null message clears the error and brings the summary back; with no
            // summary, only the error line changes.
            errorText.text = null
            errorText.visibility = GONE
            summaryText?.visibility = VISIBLE
        }
    }

    fun setOnValueChangeListener(listener: (Any?) -> Unit) {
        this.valueChangeListener = listener
    }


    fun addTitle() {
        if (!formItem.title.isNullOrEmpty()) {
            // Relies on validationRule being set already, which holds because the base init runs
            // before the subclass calls addTitle.
            val required = validationRule?.required == true

            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = Converters.dpToPxInt(0f)
                rightMargin = Converters.dpToPxInt(0f)
                bottomMargin = Converters.dpToPxInt(8f)
                leftMargin = Converters.dpToPxInt(0f)
            }

            val row = RelativeLayout(context)
            row.layoutParams = layoutParams

            val textLayoutParam = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            textLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_START)
            // create the content views
            val requiredMark = if (required) " <font color='#CA2222'>*</font>" else ""
            val placeholder = TextView(ContextThemeWrapper(context, R.style.TextLabelOpenSans))
            placeholder.setTextColor(
                AndroidUtils.getColorCompat(
                    context,
                    R.color.text_title
                )
            )
            placeholder.setHtmlText(formItem.title + requiredMark)
            placeholder.layoutParams = textLayoutParam
            placeholder.gravity = Gravity.CENTER_VERTICAL
            // The id gives the status note an anchor for its baseline rule. For example, item
            // index 3 gives id 400000.
            placeholder.id = ((itemIndex + 1) * 100000)
            row.addView(placeholder)

            val isValid = formItem.isValid
            // A null isValid shows no status note; true shows a check icon with its text, false an
            // error icon with its text, pinned to the row's end.
            if (isValid != null) {
                val validParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                validParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                validParams.addRule(RelativeLayout.ALIGN_BASELINE, placeholder.id)
                val drawable = context.getDrawable(if (isValid) R.drawable.ic_check_yellow_24dp else R.drawable.ic_error_red_18dp)
                val text = if (isValid) "已驗證"  else  "未驗證"

                val smallNoteText = TextView(
                    context
                )
                smallNoteText.textSize = 12f
                smallNoteText.setTextColor(
                    AndroidUtils.getColorCompat(
                        context,
                        R.color.darker_gray
                    )
                )
                smallNoteText.layoutParams = validParams
                smallNoteText.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
                smallNoteText.compoundDrawablePadding = 2
                smallNoteText.text = text
                row.addView(smallNoteText)







            }



            this.addView(row)
        }

    }

}
