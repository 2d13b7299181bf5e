package app.ui.form

import java.util.Date

/**
 * A form field that takes its date from the date picker dialog.
 */
interface DatePickerHost {
    var value: Date?

    fun setOnValueChangeListener(listener: (value: Any) -> Unit)

    fun setDisabled(disabled: Boolean)

    fun setError(error: String?)
}
