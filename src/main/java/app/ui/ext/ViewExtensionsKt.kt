package app.ui.ext

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.recycler.ViewVisibility
import app.support.lazy.setHtmlText
import app.textwatch.CallbackTextWatcher
import com.google.android.material.textfield.TextInputLayout
import net.dornelor.library.core.view.text.TagTextView
import text.SpannableBuilder
import tw.com.cydatro.app.R
import validation.InputValidator

fun TextView.setSignedNumber(value: Int) {
    // The negative format gets the magnitude, so it supplies its own minus sign.
    val text = if (value < 0) {
        context.getString(R.string.txt_signed_negative, -value)
    } else {
        context.getString(R.string.txt_signed, value)
    }
    setText(text)
}

fun TextInputLayout.setErrorText(message: String?) {
    // Null or empty turns the error area off instead of showing a blank error.
    if (message.isNullOrEmpty()) {
        isErrorEnabled = false
    } else {
        error = message
        isErrorEnabled = true
    }
}

fun TextView.bindVisibleText(value: String?) {
    // Text is set only when there is content; an empty value just hides the view.
    if (value.isNullOrEmpty()) {
        ViewVisibility.hide(this)
    } else {
        setHtmlText(this, value)
        ViewVisibility.show(this)
    }
}

/**
 * Sets the bottom margin of the view's layout params to the specified float value converted to an integer.
 *
 * @param bottomValue The float value representing the bottom margin.
 */
fun ViewGroup.setBottomMargin(bottomValue: Float) {
    // Views whose params have no margins are left unchanged.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        // The value is truncated, not rounded: 12.7f becomes 12.
        p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, bottomValue.toInt())
        // The params are changed in place, so a layout pass is needed for the new margin to take
        // effect.
        requestLayout()
    }
}

/**
 * Sets a click listener built from the given values when [label] is not empty.
 */
fun View.setClickAction(label: String?, action: String?, force: Boolean?, type: Int?) {
    // An empty label sets no listener and keeps any existing one.
    if (!label.isNullOrEmpty()) {
        IdNameable(label, action, force, type).let {
            setOnClickListener(it)
        }
    }
}

/**
 * Sets the text of the TextView to the string representation of the specified value, or clears it if visible is false.
 *
 * @param value The value to set as the text of the TextView.
 * @param visible A Boolean indicating whether the value should be set as the text of the TextView or the text cleared.
 */
fun TextView.setValueOrEmpty(value: Any?, visible: Boolean) {
    if (visible) {
        text = value?.toString()
    } else {
        text = null
    }
}

/**
 * Sets the text of the TextView to a formatted count with an optional sign and unit.
 *
 * @param count The count to be formatted.
 * @param hasPlus A boolean indicating whether to include a plus sign before positive counts.
 * @param unit The unit to be added after the formatted count.
 */
fun TextView.setFormattedCount(count: Int, hasPlus: Boolean, unit: String?) {
    // Zero also gets "+"; negative counts already carry their own minus sign.
    val plusSign: String = if (hasPlus && count >= 0) "+" else ""
    // Grouping follows the default locale; for example 1234 with unit "pt" gives "1,234pt".
    val formattedCount: String = String.format("%,d%s", count, unit ?: "")
    this.text = plusSign + formattedCount
}

/**
 * Sets the text count for the view and controls its visibility based on the provided count.
 *
 * @param count The count value to be displayed. If null or non-positive, hides the view.
 */
fun TextView.setPositiveCount(count: Int?) {
    // Zero and negative counts hide the view.
    if (count != null && count > 0) {
        setHtmlText(this, context.getString(R.string.txt_count, count))
        ViewVisibility.show(this)
    } else {
        ViewVisibility.hide(this)
    }
}

/**
 * Appends a count to the given string.
 *
 * @param count The count to be appended.
 * @param str The string to append the count to. Defaults to an empty string if null or empty.
 */
fun TextView.appendCount(count: Int?, str: String?) {
    text = SpannableBuilder.of(if (str.isNullOrEmpty()) "" else str)
        .append(context.getString(R.string.txt_signed, count))
        .toString()
}

/**
 * Sets the text of the TextView to the formatted [value] if it is non-zero, otherwise clears it.
 *
 * @param value The integer value to show if it is non-zero.
 */
fun TextView.setCountOrEmpty(value: Int) {
    // Zero clears the text but leaves the view's visibility unchanged.
    if (value == 0) {
        text = null
    } else {
        text = context.getString(R.string.txt_signed, value)
    }
}

/**
 * Adds a validation rule to the EditText.
 *
 * @param rule The InputValidator rule to apply.
 */
fun EditText.addValidationRule(rule: InputValidator) {
    // Every call adds another watcher, so rules add up across calls.
    addTextChangedListener(CallbackTextWatcher(1, rule, this))
}

/**
 * Shows the message for [mismatchPassword] when [confirmPassword] is non-negative and differs from it,
 * otherwise hides the view.
 */
fun TextView.setMismatchError(mismatchPassword: Int?, confirmPassword: Int?) {
    // Either value being null throws; a negative confirmPassword always hides the view.
    if (confirmPassword!! >= 0 &&
        mismatchPassword!! != confirmPassword) {
        setHtmlText(this, context.getString(R.string.txt_error_mismatch_password, mismatchPassword))
        ViewVisibility.show(this)
    } else {
        ViewVisibility.hide(this)
    }
}

/**
 * Sets the tag list for the ViewGroup.
 *
 * @param tags A list of strings representing the tags to be added to the ViewGroup.
 */
fun ViewGroup.setTagList(tags: List<String>?) {
    // Clearing first keeps repeated calls from duplicating tags. A null list leaves the group
    // empty but still visible.
    removeAllViews()
    val layoutId = R.layout.part_quiz_tag
    tags?.forEach {
        (View.inflate(context, layoutId, null) as TagTextView)
            .apply {
                setText(it)
                addView(this)
            }
    }
    ViewVisibility.show(this)
}

/**
 * Set the text of a TextView or hide it if the text is empty or null.
 *
 * @param text The text to set on the TextView, or null/empty to hide it.
 */
fun TextView.setTextOrHide(text: String?) {
    // The text is set even when hiding, so older text does not linger.
    setText(text)
    if (text.isNullOrEmpty()) ViewVisibility.hide(this)
    else ViewVisibility.show(this)
}

/**
 * Shows the formatted error message on the TextView, or hides the view if the message is null or empty.
 */
fun TextView.setErrorMessage(message: String?) {
    if (message.isNullOrEmpty()) ViewVisibility.hide(this)
    else {
        setHtmlText(this, context.getString(R.string.txt_error, message))
        ViewVisibility.show(this)
    }
}
