package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * Has the same fields as CartSkuModel's twin, CartSubmitGiftItem, but the two types are not
 * interchangeable.
 */
data class CartSkuModel(
    @b_2("id")
    var id: Int,

    @b_2("quantity")
    var quantity: Int
)
