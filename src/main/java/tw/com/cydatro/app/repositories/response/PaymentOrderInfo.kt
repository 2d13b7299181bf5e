/*
 * Mutable record of an id, an integer payment method code and an expiry Date.
 */
package tw.com.cydatro.app.repositories.response

import java.util.Date

data class PaymentOrderInfo(
    var id: Int,
    var payment_method: Int,
    var expired_at: Date,
)
