package app.text

import android.widget.TextView

/**
 * Sets the text from the string resource [resId] formatted with [args], e.g. a count or a price.
 */
fun TextView.setFormattedText(resId: Int, vararg args: Any?) {
    text = context.getString(resId, *args)
}
