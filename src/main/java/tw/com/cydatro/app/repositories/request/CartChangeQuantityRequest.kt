package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * Holds the same type and id pair plus a quantity, with no range check here.
 */
data class CartChangeQuantityRequest(
    @b_2("type")
    var type: String,

    @b_2("id")
    var id: Int,

    @b_2("quantity")
    var quantity: Int
)
