package app.recycler

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE, so the view gives up its layout space.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Closes the soft keyboard opened for this view's window.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
