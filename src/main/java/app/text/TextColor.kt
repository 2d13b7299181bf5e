package app.text

import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Sets the text colour from the colour resource [colorRes].
 */
fun TextView.setTextColorRes(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
