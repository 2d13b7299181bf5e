package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * shippingInfo may be null, and shippingMethod is a plain Int with no range check.
 */
data class CartSubmitGift(
    @b_2("items")
    var items: List<CartSubmitGiftItem>,

    @b_2("shipping_method")
    var shippingMethod: Int,

    @b_2("shipping_info")
    var shippingInfo: CartSubmitShippingInfo?
)
