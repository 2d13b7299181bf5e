/*
 * Immutable payment-state record; expiredAt is always present, while info may be null.
 */
package tw.com.cydatro.app.repositories.response

import java.util.Date

data class CashierOrderPayment(
    val status: Int,
    val statusName: String,
    val method: Int,
    val methodName: String,
    val expiredAt: Date,
    val info: String?
)
