package A3

import app.mask.CharFilter
import app.mask.FixedCharMaskChar
import app.mask.ModeCharFilter

/**
 * A mask: one character filter a position.
 */
class MaskDefinition(val mMask: Array<CharFilter>) {
    companion object {
        /**
         * Symbols: `#` digit, `H` hex digit (upper-cased), `X` mobile-barcode character (0-9, A-Z,
         * `.`, `+`, `-`; upper-cased), `A` letter or digit, `U` letter or digit upper-cased, `a`
         * letter, `L` letter upper-cased, `l` letter lower-cased, `*` any character. `\` takes the
         * next character literally; any other character is a literal that the mask fills in.
         */
        fun parse(mask: String): MaskDefinition {
            val filters = ArrayList<CharFilter>()
            var i = 0
            while (i < mask.length) {
                val c = mask[i]
                filters += when (c) {
                    '#' -> ModeCharFilter(2)
                    'H' -> ModeCharFilter(3)
                    'X' -> ModeCharFilter(1)
                    'A' -> ModeCharFilter(0)
                    'U' -> ModeCharFilter(6)
                    'a' -> ModeCharFilter(4)
                    'L' -> ModeCharFilter(7)
                    'l' -> ModeCharFilter(5)
                    '*' -> FixedCharMaskChar()
                    else -> {
                        if (c == '\\' && i + 1 < mask.length) i++
                        FixedCharMaskChar().apply { fixedChar = mask[i] }
                    }
                }
                i++
            }
            return MaskDefinition(filters.toTypedArray())
        }
    }
}
