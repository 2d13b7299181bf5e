/*
 * Holds one suborder's id, number, numeric type and type name, all mutable.
 */
package tw.com.cydatro.app.repositories.response

data class SubOrderItem(
    var id: Int,
    var no: String,
    var type: Int,
    var typeName: String
)
