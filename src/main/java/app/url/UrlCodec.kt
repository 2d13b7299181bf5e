/*
 * Percent-encodes and decodes ranges of a string, writing disallowed code points as escapes of
 * their UTF-8 bytes built in an okio Buffer. percentEncode forwards to percentEncodeCore, which
 * scans once for the first code point needing work and returns a plain substring if there is none.
 * isPercentEncodedAt lets a lenient encode keep a '%' that already starts a valid escape.
 * percentDecode follows the same pattern with its own fast scan, turning %XX pairs, and '+' when
 * asked, back into bytes before reading the buffer as UTF-8. All functions work on a half-open
 * [beginIndex, endIndex) range.
 */
package app.url

import okhttp3.internal.parseHexDigit
import okio.Buffer

/**
 * Uppercase hex digits indexed by nibble value, so escapes come out as %2B rather than %2b.
 */
@JvmField
val HEX_DIGITS =
    charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

fun String.percentEncode(
    beginIndex: Int = 0,
    endIndex: Int = length,
    encodeSet: String,
    lenient: Boolean = false,
    validatePercent: Boolean = false,
    plusAsSpace: Boolean = false,
    allowNonAscii: Boolean = false,
): String {
    // Passes every argument through unchanged; the only difference from calling percentEncodeCore
    // directly is that plusAsSpace gets a default of false here.
    return percentEncodeCore(beginIndex, endIndex, encodeSet, lenient, validatePercent, plusAsSpace, allowNonAscii)
}

/**
 * Percent-encodes this string with [encodeSet] to decide which code points should be encoded.
 * Encoded code points are written as UTF-8 bytes.
 */
fun String.percentEncodeCore(
    beginIndex: Int = 0,
    endIndex: Int = length,
    encodeSet: String,
    lenient: Boolean = false,
    validatePercent: Boolean = false,
    plusAsSpace: Boolean,
    allowNonAscii: Boolean = false,
): String {
    // Fast path: no characters will be encoded.
    var i = beginIndex
    // i stops at the first code point that is a control character, DEL, non-ASCII when not
    // allowed, in encodeSet, a '%' that must be escaped, or a '+' when plusAsSpace is set.
    while (i < endIndex) {
        val codePoint = codePointAt(i)
        if (codePoint >= 0x20 && codePoint != 0x7f &&
            (codePoint < 0x80 || allowNonAscii) &&
            encodeSet.indexOf(codePoint.toChar()) == -1 &&
            (codePoint != '%'.code || lenient && (!validatePercent || isPercentEncodedAt(i, endIndex))) &&
            (codePoint != '+'.code || !plusAsSpace)
        ) {
            // Character doesn't need encoding.
            i += Character.charCount(codePoint)
        } else {
            break
        }
    }
    // When the scan reaches the end, nothing needs escaping, so the range is returned without
    // allocating a buffer.
    if (i >= endIndex) return substring(beginIndex, endIndex)

    // Slow path: some characters will be encoded.
    val out = Buffer()
    // Copies the untouched prefix [beginIndex, i) found by the scan, so the slow loop starts at
    // the first code point needing work.
    out.writeUtf8(this, beginIndex, i)
    var encodedCharBuffer: Buffer? = null // Lazily allocated.
    while (i < endIndex) {
        val codePoint = codePointAt(i)
        // In lenient mode, tab, newline, form feed and carriage return are dropped: nothing is
        // written for them, but i still advances.
        if (!(lenient && (codePoint == '\t'.code || codePoint == '\n'.code || codePoint == '\u000c'.code || codePoint == '\r'.code))) {
            // This is a reference check, so a space becomes '+' only when encodeSet is that exact
            // String instance; an equal string built elsewhere falls through to the later checks.
            if (codePoint == ' '.code && encodeSet === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                out.writeUtf8("+")
            } else if (codePoint == '+'.code && plusAsSpace) {
                // When plusAsSpace is set, a literal '+' is written as %2B, or kept as '+' in
                // lenient mode.
                out.writeUtf8(if (lenient) "+" else "%2B")
            } else if (codePoint >= 0x20 && codePoint != 0x7f &&
                (codePoint < 0x80 || allowNonAscii) &&
                encodeSet.indexOf(codePoint.toChar()) == -1 &&
                (codePoint != '%'.code || lenient && (!validatePercent || isPercentEncodedAt(i, endIndex)))
            ) {
                out.writeUtf8CodePoint(codePoint)
            } else {
                // Defer writing to a buffer so we can handle multi-byte chars easily.
                if (encodedCharBuffer == null) encodedCharBuffer = Buffer()
                // A code point can take up to four UTF-8 bytes, and each byte is escaped
                // separately; for example, é (U+00E9) gives bytes 0xC3 0xA9 and so %C3%A9.
                encodedCharBuffer.writeUtf8CodePoint(codePoint)

                while (!encodedCharBuffer.exhausted()) {
                    val b = encodedCharBuffer.readByte().toInt() and 0xff
                    out.writeByte('%'.code)
                    // Writes the high nibble, then the low one: for byte 0xC3, (0xC3 shr 4) and
                    // 0xf is 12, giving 'C', and 0xC3 and 0xf is 3, giving '3'.
                    out.writeByte(HEX_DIGITS[(b shr 4) and 0xf].code)
                    out.writeByte(HEX_DIGITS[b and 0xf].code)
                }
            }
        }
        i += Character.charCount(codePoint)
    }

    return out.readUtf8()
}

/**
 * True only when a '%' at index is followed by two hex digits that lie before limit; "%2F" at
 * index 0 with limit 3 passes because 0 + 2 < 3.
 */
fun String.isPercentEncodedAt(
    index: Int,
    limit: Int): Boolean {
    return index + 2 < limit && this[index] == '%' &&
            this[index + 1].parseHexDigit() != -1 && this[index + 2].parseHexDigit() != -1
}

fun String.percentDecode(
    beginIndex: Int = 0,
    endIndex: Int = length,
    plusIsSpace: Boolean = false,
): String {
    // Looks for the first '%', or '+' when plusIsSpace is set; if none occurs, the range is
    // returned as a substring below.
    for (i in beginIndex until endIndex) {
        val c = this[i]
        if (c == '%' || c == '+' && plusIsSpace) {
            // Slow path: the character at i requires decoding!
            val out = Buffer()
            out.writeUtf8(this, beginIndex, i)
            var pos = i
            while (pos < endIndex) {
                val codePoint = this.codePointAt(pos)
                // A '%' is decoded only when two hex digits follow within the range; otherwise it
                // falls through and is written as a literal '%'. For "a%41b", d1 = 4 and d2 = 1
                // give byte 0x41 ('A'), and pos skips all three characters.
                if (codePoint == '%'.code && pos + 2 < endIndex) {
                    val d1 = this[pos + 1].parseHexDigit()
                    val d2 = this[pos + 2].parseHexDigit()
                    if (d1 != -1 && d2 != -1) {
                        out.writeByte((d1 shl 4) + d2)
                        pos += 2
                        pos += Character.charCount(codePoint)
                        continue
                    }
                } else if (codePoint == '+'.code && plusIsSpace) {
                    out.writeByte(' '.code)
                    pos++
                    continue
                }
                out.writeUtf8CodePoint(codePoint)
                pos += Character.charCount(codePoint)
            }
            // The decoded bytes are read as UTF-8, so escapes like %C3%A9 join back into a single
            // character.
            return out.readUtf8()
        }
    }

    // Fast path: no characters in [beginIndex..endIndex) required decoding.
    return substring(beginIndex, endIndex)
}
