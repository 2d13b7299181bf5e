package app.voicesearch

/**
 * Receives the search box's input: text typed or heard by the voice search, and its submit or
 * cancel.
 */
interface SearchResultCallback {
    fun onQueryChange(text: String?)

    fun onSubmit()

    fun onCancel()
}
