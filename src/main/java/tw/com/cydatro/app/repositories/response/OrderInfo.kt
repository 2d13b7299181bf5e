/*
 * Holds order and suborder ids and numbers, a payment method code, the suborder type and name, and
 * a refundable flag.
 */
package tw.com.cydatro.app.repositories.response

data class OrderInfo (
    val orderId: Int,
    val orderNo: String,
    val paymentMethod: Int,
    val suborderId: Int,
    val suborderNo: String,
    val suborderType: String,
    val refundable: Boolean,
    val suborderTypeName: String,
)
