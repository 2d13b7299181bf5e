package app.holder

/**
 * Takes the editor actions (search, done ...) of a data-bound layout's input. Returns true when the
 * action was consumed.
 */
interface EditorActionHandler {
    fun onEditorAction(actionId: Int): Boolean
}
