/*
 * Encodes a byte array to standard Base64 text. Each complete three-byte group becomes four
 * alphabet characters. One or two leftover bytes become a final four-character block padded with
 * '='. The result is built as ASCII bytes in a preallocated array and then turned into a String.
 */
package app.support

import java.util.Arrays
import kotlin.text.Charsets

/**
 * Standard Base64 encoder that pads the output with '='.
 */
abstract class Base64Encoder {
    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0

        @JvmStatic
        fun encode(bs: ByteArray): String {
            // The size is rounded up to whole four-character blocks. For example, 5 input bytes
            // give (5+2)/3*4 = 8 characters: one full group and one padded block.
            val capacity = (bs.size + 2) / 3 * 4
            var out = ByteArray(capacity)
            val length = bs.size
            // This is the largest multiple of 3 not above the length. For 5 bytes it is 3, which
            // leaves 2 trailing bytes.
            val fullEnd = length / 3 * 3
            var src = 0
            var dst = 0
            val alphabet = Base64Alphabet.chars
            // Complete 3-byte groups become 4 characters each
            while (src < fullEnd) {
                // Since src starts at 0 and only grows, end is always fullEnd here, so the inner
                // loop covers every full group in one pass.
                val end = Math.min(src + fullEnd, fullEnd)
                var i = src
                var o = dst
                while (i < end) {
                    // Three bytes are masked to unsigned values and packed into one 24-bit number.
                    // The four 6-bit slices of that number then index the alphabet.
                    val bits = ((bs[i].toInt() and 0xff) shl 16) or
                        ((bs[i + 1].toInt() and 0xff) shl 8) or
                        (bs[i + 2].toInt() and 0xff)
                    out[o] = alphabet[(bits ushr 18) and 0x3f].code.toByte()
                    out[o + 1] = alphabet[(bits ushr 12) and 0x3f].code.toByte()
                    out[o + 2] = alphabet[(bits ushr 6) and 0x3f].code.toByte()
                    out[o + 3] = alphabet[bits and 0x3f].code.toByte()
                    i += 3
                    o += 4
                }
                val written = (end - src) / 3 * 4
                dst += written
                if (written == -1 && end < length) {
                    throw NullPointerException()
                }
                src = end
            }
            // One or two trailing bytes are padded with '='
            if (src < length) {
                // The top 6 bits of the first leftover byte form the first character.
                val first = bs[src].toInt() and 0xff
                out[dst] = alphabet[first shr 2].code.toByte()
                if (src + 1 == length) {
                    // With one leftover byte, its low 2 bits are shifted up into a 6-bit index,
                    // and two '=' characters follow.
                    out[dst + 1] = alphabet[(first shl 4) and 0x3f].code.toByte()
                    out[dst + 2] = 61
                    out[dst + 3] = 61
                } else {
                    val second = bs[src + 1].toInt() and 0xff
                    // With two leftover bytes, the second byte's high 4 bits join the first byte's
                    // low 2 bits. Only one '=' follows.
                    out[dst + 1] = alphabet[((first shl 4) and 0x3f) or (second shr 4)].code.toByte()
                    out[dst + 2] = alphabet[(second shl 2) and 0x3f].code.toByte()
                    out[dst + 3] = 61
                }
                dst += 4
            }
            if (dst != capacity) {
                out = Arrays.copyOf(out, dst)
            }
            // ISO-8859-1 maps each byte to exactly one char, so the ASCII output passes through
            // unchanged.
            return String(out, Charsets.ISO_8859_1)
        }
    }
}
