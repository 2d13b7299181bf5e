/*
 * Carries a validity flag, a hash string, presents, a summary, cart items and a string-to-string
 * map of order types.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.CartListModel

data class CartListResult(
    val valid: Boolean,
    val hash: String,
    val presents: List<CartListModel.Present>,
    val summary: CartListModel.Summary,
    val carts: List<CartListModel.Item>,
    val orderTypes: Map<String, String>
)
