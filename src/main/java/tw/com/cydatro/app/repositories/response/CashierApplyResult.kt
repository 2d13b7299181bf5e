/*
 * Holds a handle string plus an order id and parameter map, both nullable.
 */
package tw.com.cydatro.app.repositories.response

data class CashierApplyResult(
    val handle: String,
    val orderId: Int?,
    val params: Map<String, String>?
)
