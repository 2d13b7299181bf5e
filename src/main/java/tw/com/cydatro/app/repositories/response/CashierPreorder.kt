/*
 * Immutable preorder record whose pickup and shipping tips may be null.
 */
package tw.com.cydatro.app.repositories.response

data class CashierPreorder(
    val id: Int,
    val name: String,
    val pickupTip: String?,
    val shippingTip: String?
)
