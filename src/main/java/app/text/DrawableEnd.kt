package app.text

import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Shows the drawable [drawableRes] at the end of the text, at its intrinsic size; other compound
 * drawables are cleared.
 */
fun TextView.setDrawableEnd(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
}
