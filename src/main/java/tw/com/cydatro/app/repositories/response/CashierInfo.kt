/*
 * Immutable payment record that pairs each numeric status or method code with its display name.
 */
package tw.com.cydatro.app.repositories.response

import java.util.Date

data class CashierInfo(
    val id: Int,
    val no: String,
    val paidAmount: Int,
    val paymentStatus: Int,
    val paymentStatusName: String,
    val paymentMethod: Int,
    val paymentMethodName: String,
    val expiredAt: Date
)
