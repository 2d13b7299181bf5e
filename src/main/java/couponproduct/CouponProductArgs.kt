package couponproduct

/**
 * Arguments of the product coupon screen: id, the cart item, and quantity, its quantity.
 */
data class CouponProductArgs(val id: Int, val quantity: Int)
