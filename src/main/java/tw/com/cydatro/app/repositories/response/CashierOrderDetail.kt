/*
 * Immutable order record that pairs type and status codes with their names, alongside integer
 * amounts and counts.
 */
package tw.com.cydatro.app.repositories.response

data class CashierOrderDetail(
    val id: Int,
    val no: String,
    val type: Int,
    val typeName: String,
    val orderStatus: Int,
    val orderStatusName: String,
    val totalAmount: Int,
    val totalCount: Int,
    val paidAmount: Int
)
