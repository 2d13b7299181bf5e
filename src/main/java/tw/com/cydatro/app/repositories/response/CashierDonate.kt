/*
 * Immutable donation record; its receipt dates, receipt link and content are nullable, so readers
 * must handle absent values.
 */
package tw.com.cydatro.app.repositories.response

import java.util.Date

data class CashierDonate(
    val id: Int,
    val name: String,
    val recipient: String,
    val receiptType: Int,
    val receiptStart: Date?,
    val receiptEnd: Date?,
    val receiptLink: String?,
    val content: String?
)
