package app.holder

import android.text.Editable

/**
 * Takes the text changes of a data-bound layout; sourceId tells which field's watcher fired.
 */
interface TextChangeHandler {
    fun onTextChanged(sourceId: Int, text: Editable?)
}
