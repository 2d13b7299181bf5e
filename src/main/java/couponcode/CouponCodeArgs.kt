package couponcode

/**
 * Arguments of the coupon code screen: type, the kind of coupon the code is for (0 shipping,
 * 1 product, 2 order).
 */
data class CouponCodeArgs(val type: Int)
