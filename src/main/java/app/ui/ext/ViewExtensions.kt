package app.ui.ext

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.recycler.hide
import app.recycler.show
import app.textwatch.CallbackTextWatcher
import com.google.android.material.textfield.TextInputLayout
import net.dornelor.library.core.view.text.TagTextView
import tw.com.cydatro.app.R
import validation.InputValidator
import android.graphics.Rect
import android.os.Build
import android.text.Html
import android.util.Log
import android.widget.PopupWindow
import app.recycler.HtmlTagHandler
import app.resources.DrawableRes
import app.tabs.OnSelectedListener
import app.ui.click.ItemClickListener
import com.facebook.drawee.view.SimpleDraweeView
import tw.com.cydatro.app.AppGlobals
import linkify.LinkClickListener
import linkify.LinkMovementHandler
import app.format.StringFormatter
import app.actions.Converters
import net.dornelor.library.core.view.spinner.AppSpinner
import net.dornelor.library.core.view.tabs.TabLayout
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs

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
        this.hide()
    } else {
        setHtmlText(value)
        this.show()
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
        LinkClickListener(label, action, force, type).let {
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
        setHtmlText(context.getString(R.string.txt_count, count))
        this.show()
    } else {
        this.hide()
    }
}

/**
 * Appends a count to the given string.
 *
 * @param count The count to be appended.
 * @param str The string to append the count to. Defaults to an empty string if null or empty.
 */
fun TextView.appendCount(count: Int?, str: String?) {
    text = (if (str.isNullOrEmpty()) "" else str) + context.getString(R.string.txt_signed, count)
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
        setHtmlText(context.getString(R.string.txt_error_mismatch_password, mismatchPassword))
        this.show()
    } else {
        this.hide()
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
    this.show()
}

/**
 * Set the text of a TextView or hide it if the text is empty or null.
 *
 * @param text The text to set on the TextView, or null/empty to hide it.
 */
fun TextView.setTextOrHide(text: String?) {
    // The text is set even when hiding, so older text does not linger.
    setText(text)
    if (text.isNullOrEmpty()) this.hide()
    else this.show()
}

/**
 * Shows the formatted error message on the TextView, or hides the view if the message is null or empty.
 */
fun TextView.setErrorMessage(message: String?) {
    if (message.isNullOrEmpty()) this.hide()
    else {
        setHtmlText(context.getString(R.string.txt_error, message))
        this.show()
    }
}

// 比較 y 與 x 何者較適合作為 det 在該方向上的候選
fun isBetterCandidate(position: Int, det: Rect, y: Rect, x: Rect): Boolean {
    // Directions are View.FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN.
    // Any other value throws.
    val overlapsY = beamsOverlap(position, det, y)
    // y can only win if it shares det's beam and x does not.
    if (beamsOverlap(position, det, x) || !overlapsY) {
        return false
    }
    val xNotInDirection = when (position) {
        View.FOCUS_LEFT -> det.left < x.right
        View.FOCUS_UP -> det.top < x.bottom
        View.FOCUS_RIGHT -> det.right > x.left
        View.FOCUS_DOWN -> det.bottom > x.top
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // Here x is not wholly beyond det in this direction, so the beam-aligned y wins outright.
    if (xNotInDirection) {
        return true
    }
    // Horizontally, a beam-aligned y always wins once x lies beyond det.
    if (position == View.FOCUS_LEFT || position == View.FOCUS_RIGHT) {
        return true
    }
    val edgeDistance = getEdgeDistance(position, det, y)
    // Vertically, y wins only if its gap to det is smaller than x's far-edge distance, floored at
    // 1. For FOCUS_UP with det.top 100, y.bottom 90 and x.top 50, this compares 10 < 50.
    return edgeDistance < maxOf(1, when(position) {
        View.FOCUS_LEFT -> det.left - x.left
        View.FOCUS_UP -> det.top - x.top
        View.FOCUS_RIGHT -> x.right - det.right
        View.FOCUS_DOWN -> x.bottom - det.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    })
}

fun beamsOverlap(direction: Int, rect1: Rect, rect2: Rect): Boolean {
    return when (direction) {
        // Horizontal directions compare vertical spans. The comparison is inclusive, so rects that
        // only touch at an edge count as overlapping.
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> rect2.bottom >= rect1.top && rect2.top <= rect1.bottom
        View.FOCUS_UP, View.FOCUS_DOWN -> rect2.right >= rect1.left && rect2.left <= rect1.right
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

fun isCandidateInDirection(direction: Int, source: Rect, dest: Rect): Boolean {
    return when (direction) {
        // dest must start strictly beyond source's leading edge. It must also either extend past
        // source's trailing edge or lie wholly beyond it.
        View.FOCUS_LEFT -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
        View.FOCUS_UP -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
        View.FOCUS_RIGHT -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
        View.FOCUS_DOWN -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val objects = args as Array<Any?>

    // Each argument is replaced in the same array by its string. Null becomes "null", and a
    // throwing toString becomes "<Class@hash threw Exception>" after a WARNING log instead of
    // propagating.
    for (indexx in 0 until objects.size) {
        val x = objects[indexx]
        objects[indexx] = if (x == null) {
            "null"
        } else {
            try {
                x.toString()
            } catch (e: Exception) {
                val objectToString = x::class.java.name + '@' + Integer.toHexString(System.identityHashCode(x))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<${objectToString} threw ${e::class.java.name}>"
            }
        }
    }

    val builder = StringBuilder(template.length + objects.size * 16)
    var indexx = 0
    var templateStart = 0
    while (indexx < objects.size) {
        // Only "%s" is substituted. Other specifiers and surplus "%s" stay literal.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(objects[indexx])
        ++indexx
        templateStart = placeholderStart + 2
    }
    builder.append(template, templateStart, template.length)
    // Leftover arguments are appended in brackets, so ("a %s", 1, 2) gives "a 1 [2]".
    if (indexx < objects.size) {
        builder.append(" [")
        builder.append(objects[indexx])

        for (i2 in indexx + 1 until objects.size) {
            builder.append(", ")
            builder.append(objects[i2])
        }
        builder.append(']')
    }
    return builder.toString()
}

fun SimpleDraweeView.setResizedImageUri(
    url: String?,
    width: Float = 100f,
    height: Float = 100f,
    fit: String? = "cover"
) {
    var finalUrl: String? = url

    val scaledWidth = if (width > 0f) {
        Converters.dpToPxInt(width)
    } else {
        0
    }

    val scaledHeight = if (height > 0f) {
        Converters.dpToPxInt(height)
    } else {
        0
    }

    // Only paths starting with "/" get the prefix. Null and other URLs pass through unchanged.
    if (finalUrl != null && finalUrl.startsWith("/")) {
        // A zero width, from any non-positive width, drops the whole fit/size segment even when
        // height is positive.
        finalUrl = if (scaledWidth == 0) {
            AppGlobals.imageHost + finalUrl
        } else {
            // A null fit falls back to "cover".
            StringFormatter.formatCount(
                StringBuilder().append(AppGlobals.imageHost).append("/fit-").append(fit ?: "cover")
                    .append('/').append(scaledWidth).append('x'),
                scaledHeight,
                finalUrl
            )
        }
    }

    // 淡入時間 300ms
    this.hierarchy.fadeDuration = 300

    // 第 1、5 層都使用 placeholder 圖
    val placeholder = DrawableRes.placeholder
    this.hierarchy.setPlaceholderImage(placeholder)
    this.hierarchy.setFailureImage(placeholder)

    setImageURI(finalUrl)
}

fun SimpleDraweeView.setImageUriOrHide(url: String?) {
    if (url != null) {
        this.show()
        setResizedImageUri(
            url = url,
            width = 32f,
            height = 32f,
            fit = null
        )
    } else {
        this.hide()
    }
}

fun getEdgeDistance(direction: Int, destRect: Rect, origRect: Rect): Int {
    return maxOf(
        0, when (direction) {
            // The result is clamped at 0, so overlapping rects give 0. For FOCUS_LEFT,
            // destRect.left 50 and origRect.right 40 give 10.
            View.FOCUS_LEFT -> destRect.left - origRect.right
            View.FOCUS_UP -> destRect.top - origRect.bottom
            View.FOCUS_RIGHT -> origRect.left - destRect.right
            View.FOCUS_DOWN -> origRect.top - destRect.bottom
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    )
}

fun getCenterDistance(direction: Int, destRect: Rect, origRect: Rect): Int {
    return when (direction) {
        // This is the distance between centres on the minor axis, and the halving truncates. Tops
        // 0 and 20 with heights 10 and 4 give |5 - 22| = 17.
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> abs(
            origRect.top + origRect.height() / 2 - (destRect.top + destRect.height() / 2)
        )
        View.FOCUS_UP, View.FOCUS_DOWN -> abs(
            origRect.left + origRect.width() / 2 - (destRect.left + destRect.width() / 2)
        )
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

fun TextView.setLinkMovementListener(listener: LinkClickListener?) {
    val handler = LinkMovementHandler()
    handler.listener = listener
    movementMethod = handler
}

fun TextView.setTextFromArray(array: Array<String>, index: Int) {
    // An out-of-range index falls back to the first entry. An empty array then throws
    // ArrayIndexOutOfBoundsException.
    if (index >= 0 && index < array.size)
        text = array[index]
    else
        text = array[0]
}

fun TextView.setDateText(date: Date?, format: String?) {
    // A null date leaves the current text unchanged. A null format throws NullPointerException.
    if (date != null) {
        text = SimpleDateFormat(format)
            .format(date)
    }
}

fun TextView.setHtmlText(text: String?) {
    // Null or empty text is set as is, skipping HTML parsing.
    if (text == null || text.isEmpty()) {
        this.text = text
    } else {
        if (Build.VERSION.SDK_INT >= 24) {
            this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, null, HtmlTagHandler())
        } else {
            this.text = Html.fromHtml(text, null, HtmlTagHandler())
        }
    }
}

fun AppSpinner.setSpinnerSelectedListener(listener: ItemClickListener?) =
    setOnSelectedChangeListener(listener)

fun TabLayout.setTabSelectedListener(listener: OnSelectedListener?) =
    setOnSelectedListener(listener)

fun PopupWindow.setPopupOverlapAnchor(overlapAnchor: Boolean) {
    if (Build.VERSION.SDK_INT >= 23) {
        setOverlapAnchor(overlapAnchor)
    } else {
        // The reflective lookup runs once per process. The flag is set even when the field is
        // missing, so the lookup is not retried and later calls do nothing.
        if (!overlapAnchorChecked) {
            try {
                 overlapAnchorField = PopupWindow::class.java.getDeclaredField("mOverlapAnchor")
                 overlapAnchorField?.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e)
            }
            overlapAnchorChecked = true
        }
        if (overlapAnchorField != null) {
            try {
                overlapAnchorField?.set(this, overlapAnchor)
            } catch (e: IllegalAccessException) {
                Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e)
            }
        }
    }
}

fun View.setVisibleFromBoolean(boolean: Boolean?) {
    // Both null and false give GONE, never INVISIBLE.
    visibility = if (boolean == true) View.VISIBLE else View.GONE
}

/**
 * These are shared caches for the reflective fallbacks used below API 23.
 */
var setWindowLayoutTypeMethod: Method? = null
var windowLayoutTypeChecked = false
var overlapAnchorField: Field? = null
var overlapAnchorChecked = false

const val DEFAULT_WEIGHT = 0
const val DEFAULT_OFFSET = 0
const val DEFAULT_PADDING = 0
const val DEFAULT_MARGIN = 0

fun setPopupWindowLayoutType(popupWindow: PopupWindow, layoutType: Int) {
    if (Build.VERSION.SDK_INT >= 23) {
        popupWindow.setWindowLayoutType(layoutType)
    } else {
        // This is the same one-time lookup as for the overlap anchor. Every exception is
        // swallowed, so a failed lookup or call leaves the layout type unchanged without a log.
        if (!windowLayoutTypeChecked) {
            try {
                setWindowLayoutTypeMethod =
                    PopupWindow::class.java.getDeclaredMethod("setWindowLayoutType", Integer.TYPE)
                setWindowLayoutTypeMethod!!.isAccessible = true
            } catch (ignored: Exception) {

            }

            windowLayoutTypeChecked = true
        }
        if (setWindowLayoutTypeMethod != null) {
            try {
                setWindowLayoutTypeMethod!!.invoke(popupWindow, layoutType)
            } catch (ignored: Exception) {

            }
        }
    }
}
