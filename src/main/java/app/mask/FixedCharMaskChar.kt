/*
 * Mask slot: with fixedChar set it is optional and accepts and emits only that character; unset,
 * it accepts and keeps any.
 */
package app.mask

class FixedCharMaskChar : CharFilter() {
    var fixedChar: Char? = null

    override fun isOptional(): Boolean =
        fixedChar != null

    override fun accepts(c: Char): Boolean =
        fixedChar == null || fixedChar == c

    override fun map(c: Char): Char =
        fixedChar ?: c
}
