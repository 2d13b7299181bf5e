package richtext

/**
 * Receives taps on the links and media of a rich text: [type] is "link", "image" or "youtube".
 */
interface ClickCallback {
    fun onSpanClick(type: String, url: String)
}
