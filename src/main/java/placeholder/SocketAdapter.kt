package placeholder

import android.text.Editable
import android.text.Html
import android.widget.TextView
import org.xml.sax.XMLReader

/**
 * Handles the list, font, div and span tags of a rich text, which RichTextView renames so that
 * Html leaves them to this handler. A list item starts its own line with a bullet, or with its
 * number in an ordered list; lists and divs end their line. Font and span keep their text as it
 * is.
 */
class SocketAdapter(imageGetter: Html.ImageGetter, view: TextView) : Html.TagHandler {
    // One entry per open list: -1 for an unordered list, else the number of items so far.
    private val lists = ArrayDeque<Int>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag.uppercase()) {
            "HTML_TEXT_TAG_UL" -> {
                if (opening) lists.addLast(-1) else lists.removeLastOrNull()
                endLine(output)
            }
            "HTML_TEXT_TAG_OL" -> {
                if (opening) lists.addLast(0) else lists.removeLastOrNull()
                endLine(output)
            }
            "HTML_TEXT_TAG_LI" -> {
                endLine(output)
                if (opening) {
                    val count = lists.removeLastOrNull() ?: -1
                    output.append("  ".repeat(lists.size))
                    if (count < 0) {
                        output.append("• ")
                        lists.addLast(-1)
                    } else {
                        output.append("${count + 1}. ")
                        lists.addLast(count + 1)
                    }
                }
            }
            "HTML_TEXT_TAG_DIV" -> endLine(output)
        }
    }

    private fun endLine(output: Editable) {
        if (output.isNotEmpty() && output[output.length - 1] != '\n') {
            output.append("\n")
        }
    }
}
