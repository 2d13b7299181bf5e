/*
 * Carries the monetary totals and counts of a cart submission as Ints, serialized by Gson under
 * snake_case keys.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a required Int with no default, so all twelve keys are always written, zero
 * values included.
 */
data class CartSubmitTotal(
    @SerializedName("coupon_discount")
    var couponDiscount: Int,
    @SerializedName("promotion_discount")
    var promotionDiscount: Int,
    @SerializedName("cod_fee")
    var codFee: Int,
    @SerializedName("shipping_fee")
    var shippingFee: Int,
    @SerializedName("shipping_amount")
    var shippingAmount: Int,
    @SerializedName("shipping_coupon_amount")
    var shippingCouponAmount: Int,
    @SerializedName("shipping_discount_amount")
    var shippingDiscountAmount: Int,
    @SerializedName("amount")
    var amount: Int,
    @SerializedName("origin")
    var origin: Int,
    @SerializedName("count")
    var count: Int,
    @SerializedName("points")
    var points: Int,
    @SerializedName("addition_points")
    var additionPoints: Int
)
