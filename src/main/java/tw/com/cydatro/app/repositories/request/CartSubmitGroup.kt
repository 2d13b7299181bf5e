package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * One cart group within a submit request. Every amount is a plain non-null Int, and only
 * shippingInfo may be null.
 */
data class CartSubmitGroup(
    @b_2("order_type")
    var orderType: String,
    @b_2("cod_fee")
    var codFee: Int,
    @b_2("shipping_fee")
    var shippingFee: Int,
    @b_2("shipping_amount")
    var shippingAmount: Int,
    @b_2("shipping_coupon_id")
    var shippingCouponId: Int,
    @b_2("shipping_coupon_amount")
    var shippingCouponAmount: Int,
    @b_2("shipping_discount_amount")
    var shippingDiscountAmount: Int,
    @b_2("shipping_method")
    var shippingMethod: Int,
    @b_2("shipping_info")
    var shippingInfo: CartSubmitShippingInfo?
)
