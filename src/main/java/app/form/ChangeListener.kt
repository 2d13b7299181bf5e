package app.form

/**
 * Told after each field of a FormView takes a new value, with the field's key and the value.
 */
fun interface ChangeListener {
    fun onChange(key: String, value: Any?)
}
