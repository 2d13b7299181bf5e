package app.holder

/**
 * Takes the link taps in a data-bound layout's texts; sourceId tells which text's listener fired.
 * Returns true when the link was handled.
 */
interface LinkCallback {
    fun onLinkClick(sourceId: Int, url: String): Boolean
}
