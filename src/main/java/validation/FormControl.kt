package validation

/**
 * One input of a dynamic form: the form writes the field's value and error through it.
 */
interface FormControl {
    fun setValue(value: Any?)

    /**
     * A null or empty message clears the error.
     */
    fun setError(message: String?)
}
