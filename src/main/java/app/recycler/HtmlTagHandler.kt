/*
 * Extends Html parsing with two custom tags and ignores all others. A size tag pushes its start
 * offset and its attributes onto two parallel stacks when it opens. When it closes, both stacks
 * are popped and a text size from its value attribute is applied to the text in between. A list
 * tag leaves a zero-length PlatformHelper mark at its start, and on close swaps the latest mark
 * for an AsteriskBulletSpan over the list's text.
 */
package app.recycler

import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import app.actions.Converters
import java.util.HashMap
import java.util.Stack
import org.xml.sax.XMLReader

/**
 *для того, чтобы можно было обрабатывать другие HTML теги - например такие как «size».
 * */
internal class HtmlTagHandler : Html.TagHandler {
    /**
     * Holds one entry per open size tag, or null when the attributes could not be read, so its
     * depth matches positionStack and nested size tags pair up in reverse order.
     */
    private val attributeStack = Stack<HashMap<String, String>?>()
    private val positionStack = Stack<Int>()
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (opening) {
            Log.d("HtmlTagHandler", "open : $tag ${output.length}")
            if (!tag.equals("size")) {

                if (tag.equals("list")) {
                    // Starting on a fresh line keeps the list in its own paragraph, which the
                    // paragraph span applied on close relies on.
                    if (output.isNotEmpty() && output[output.length - 1] != '\n') {
                        output.append("\n")
                    }
                    val spannableString = output as SpannableStringBuilder
                    // Пустой маркер начала списка
                    val bullet = PlatformHelper()
                    val length = spannableString.length
                    // SPAN_MARK_MARK keeps this zero-length mark at the list's start offset while
                    // item text is appended after it, and the close branch reads that offset back.
                    spannableString.setSpan(
                        bullet,
                        length,
                        length,
                        Spanned.SPAN_MARK_MARK
                    )
                }
                return
            }
            val position = output.length
            positionStack.push(position)
            var attrs: HashMap<String, String>? = null
            // Атрибуты тега читаются через рефлексию из внутренних полей парсера
            try {
                // The parser's pending element, its attribute holder, and that holder's string
                // array and count are reached through private fields. Any missing field or failed
                // cast falls into the catch and leaves attrs null.
                val elementField = xmlReader.javaClass.getDeclaredField("theNewElement")
                elementField.isAccessible = true
                val element = elementField[xmlReader]
                val attsField = element.javaClass.getDeclaredField("theAtts")
                attsField.isAccessible = true
                val atts = attsField[element]
                val dataField = atts.javaClass.getDeclaredField("data")
                dataField.isAccessible = true
                val dataArray = dataField[atts] as Array<String>
                val lengthField = atts.javaClass.getDeclaredField("length")
                lengthField.isAccessible = true
                val len = lengthField[atts] as Int
                attrs = HashMap()
                var i2 = 0
                while (i2 < len) {
                    // Each attribute takes five slots, with slot 1 used as the name and slot 4 as
                    // the value. So attribute 0 reads indexes 1 and 4, and attribute 1 reads 6 and
                    // 9.
                    attrs[dataArray[i2 * 5 + 1]] = dataArray[i2 * 5 + 4]
                    i2++
                }
            } catch (e: Exception) {
                attrs = null
            }
            attributeStack.push(attrs)
        } else {
            Log.d("HtmlTagHandler", "end : $tag ${output.length}")
            if (tag.equals("size")) {
                if (!attributeStack.isEmpty()) {
                    val attrs = attributeStack.pop()
                    // The offset is popped even when the attributes turn out unusable, so the two
                    // stacks stay paired.
                    val position = positionStack.pop()
                    if (attrs != null && !attrs.isEmpty()) {
                        val value = attrs["value"]
                        val length = output.length
                        if (!TextUtils.isEmpty(value)) {
                            // For "12px", the split gives "12", which is treated as 12 dp. A value
                            // without "px" is parsed whole, and a non-numeric value gets no
                            // size span.
                            val array = value!!.split("px").toTypedArray()
                            try {
                                val dpSize = Converters.dpToPxInt(java.lang.Float.valueOf(array[0]))
                                val sizeSpan = AbsoluteSizeSpan(dpSize)
                                output.setSpan(sizeSpan, position, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            } catch (e: NumberFormatException) {
                            }
                        }
                    }
                }
            } else if (tag.equals("list")) {
                if (output.isNotEmpty() && output[output.length - 1] != '\n') {
                    output.append("\n")
                }
                val spannableString = output as SpannableStringBuilder
                val px = Converters.dpToPxInt(10f)
                val bullet = AsteriskBulletSpan(px)
                val length = spannableString.length
                // The last mark found is taken as the innermost open list. With output "ab", the
                // open adds a newline and marks offset 3; after "x\ny" and the closing newline the
                // length is 7, so the bullet covers 3 to 7.
                val lastMark = getLast(spannableString, PlatformHelper::class.java)
                val markStart = spannableString.getSpanStart(lastMark)
                spannableString.removeSpan(lastMark)
                // A list with no text between its tags only loses its mark and gets no bullet.
                if (markStart != length) {
                    spannableString.setSpan(bullet, markStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    private fun getLast(text: Spanned, kind: Class<PlatformHelper>): Any? {
        val objs: Array<PlatformHelper> = text.getSpans(0, text.length, kind)
        return if (objs.isEmpty()) {
            null
        } else {
            objs[objs.size - 1]
        }
    }
}
