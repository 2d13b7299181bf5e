package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * Has the same id and quantity fields as CartSkuModel, but is a separate type.
 */
data class CartSubmitGiftItem(
    @b_2("id")
    var id: Int,

    @b_2("quantity")
    var quantity: Int
)
