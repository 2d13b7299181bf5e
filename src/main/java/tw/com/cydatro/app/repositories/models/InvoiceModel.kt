/*
 * Models invoice periods and their winning items. Period.name turns the periods text into year and
 * month wording, or returns it unchanged when the text does not match. Item.prefix and suffix stay
 * empty until initValue is called.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import java.util.Date
import java.util.regex.Pattern

class InvoiceModel {

    companion object {
        private val PeriodNameRegex: Pattern = "^([0-9]+)/([0-9]+)-([0-9]+)$".toPattern()
    }

    data class Period(
        val periods: String,
        val deadline: Date,
        val wins: List<Item>?,
        val message: String?,
        override val id: Int
    ) : Identifiable {
        val name: String get() {
            val matcher = PeriodNameRegex.matcher(periods)
            return if (!matcher.find()) {
                periods
            } else {
                // For example, 113/1-2 becomes "113 年 1-2 月". The anchored regex needs the whole
                // string to match.
                matcher.group(1) + " 年 " + matcher.group(2) + "-" + matcher.group(3) + " 月"
            }
        }
    }

    data class Item(
        val name: String,
        val type: String,
        val invoiceNo: String,
        val invoiceRandom: String,
        val amount: Int,
        override val id: Int
    ) : Identifiable {
        var suffix = ""
        var prefix = ""

        // Splits invoiceNo into prefix and suffix; the suffix length depends on type.
        fun initValue() {
            // With type "2" and invoiceNo AB12345678, the suffix is 2345678 and the prefix is AB1.
            // An unknown type makes the suffix the whole number and leaves the prefix empty.
            suffix = when (type) {
                "0","1","A" -> invoiceNo.substring(2, 10)
                "2" -> invoiceNo.substring(3, 10)
                "3" -> invoiceNo.substring(4, 10)
                "4" -> invoiceNo.substring(5, 10)
                "5" -> invoiceNo.substring(6, 10)
                "6" -> invoiceNo.substring(7, 10)
                else -> invoiceNo
            }

            prefix = invoiceNo.substring(0, invoiceNo.length - suffix.length)
        }
    }
}
