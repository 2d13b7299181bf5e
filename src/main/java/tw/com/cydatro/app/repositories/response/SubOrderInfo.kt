/*
 * Suborder header whose fields all default to null, allowing empty construction.
 */
package tw.com.cydatro.app.repositories.response

data class SubOrderInfo(
    var id: Int? = null,
    var no: String? = null,
    var paymentMethod: Int? = null,
    var paymentMethodName: String? = null
)
