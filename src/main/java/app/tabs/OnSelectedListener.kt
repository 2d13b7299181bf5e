package app.tabs

/**
 * Told the id of the tab the user picked.
 */
interface OnSelectedListener {
    fun onSelected(id: Int)
}
