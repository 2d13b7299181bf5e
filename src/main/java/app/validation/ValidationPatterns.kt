/*
 * Precompiled regular expressions for input checks plus two lookup tables; every pattern is
 * anchored with ^ and $, so a match must cover the whole input.
 */
package app.validation

import java.util.regex.Pattern

object ValidationPatterns {
    val nationalIdPattern = Pattern.compile("^[A-Z][12]\\d{8}$")
    val mobilePhonePattern = Pattern.compile("^09\\d{8}$")
    val numericPattern = Pattern.compile("^[0-9-]+$")
    /**
     * Accepts 8 to 20 characters drawn from letters, digits, ASCII punctuation and some full-width
     * punctuation.
     */
    val passwordPattern = Pattern
        .compile("^[a-zA-Z0-9！“￥（）。：；”《》？【】!\"#\\$%&'\\(\\)\\*\\+,-\\./:;<\\=>\\?\\@\\[\\]\\^_`\\{\\|\\}~]{8,20}$")
    val codePattern = Pattern.compile("^\\/[0-9A-Z\\+\\-\\.]{7}$")
    val ibanPattern = Pattern.compile("^[A-Z]{2}[0-9]{2} [0-9]{4} [0-9]{4} [0-9]{4}$")
    /**
     * Both arrays hold 26 entries.
     */
    val checksumWeights = arrayOf(1, 10, 19, 28, 37, 46, 55, 64, 39, 73, 82, 2, 11, 20, 48, 29,
        38, 47, 56, 65, 74, 83, 21, 3, 12, 30)
    val checksumChars = arrayOf('0','1','2','3','4','5','6','7','4','8','9','0','1','2','5','3',
        '4','5','6','7','8','9','2','0','1','3')
}
