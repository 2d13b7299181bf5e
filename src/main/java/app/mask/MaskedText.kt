/*
 * Formats raw input against a MaskDefinition as a CharSequence. length, get and subSequence each
 * rebuild the string through toString and do not cache it.
 */
package app.mask

import A3.MaskDefinition

class MaskedText(private val mask: MaskDefinition, private val rawString: String) : CharSequence {
    // Raw input without the characters the mask fills in by itself.
    val maskedText: String

    init {
        this.maskedText = removeOptionalChars(rawString)
    }

    /**
     * Keeps at most min(mask size, raw length) characters and drops each one that sits on an
     * optional slot accepting it, so a fixed '-' at index 2 turns "12-4" into "124".
     */
    private fun removeOptionalChars(raw: String): String {
        val maskLength = mask.mMask.size
        val keep = minOf(maskLength, raw.length)
        val sb = StringBuilder()
        for (i in 0 until keep) {
            val c: Char = raw[i]
            if (i < maskLength) {
                val mc = mask.mMask[i]
                if (mc.isOptional && mc.accepts(c)) {
                    continue
                }
            }
            sb.append(c)
        }
        return sb.toString()
    }

    override val length: Int
        get() = toString().length
    
    override fun get(index: Int): Char =
        toString()[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        toString().subSequence(startIndex, endIndex)

    // Lays the raw input over the mask, inserting the mask's own characters where they belong.
    override fun toString(): String {
        val sb = StringBuilder()
        var c: Char
        var idxMask = 0
        var idxRaw = 0
        // An accepting slot consumes the character. A rejecting optional slot emits mc.map(c)
        // without consuming it. Otherwise the raw character is dropped and the same slot is tried
        // again.
        while (idxRaw < rawString.length && idxMask < mask.mMask.size) {
            val mc: CharFilter = mask.mMask[idxMask]
            c = rawString[idxRaw]
            if (mc.accepts(c)) {
                sb.append(mc.map(c))
                idxRaw ++
            } else if (mc.isOptional) {
                sb.append(mc.map(c))
            } else {
                idxRaw ++
                continue
            }
            idxMask ++
        }
        return sb.toString()
    }
}
