package linkify

import android.widget.TextView

/**
 * Told the url of a link tapped in a text. Returning true takes the tap; false lets the text open
 * the link itself.
 */
interface LinkClickListener {
    fun onKeywordClick(view: TextView, keyword: String): Boolean
}
