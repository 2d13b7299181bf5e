package app.holder

/**
 * Takes the check changes of a data-bound layout; sourceId tells which button's listener fired.
 */
interface CheckedChangeHandler {
    fun onCheckedChanged(sourceId: Int, checked: Boolean)
}
