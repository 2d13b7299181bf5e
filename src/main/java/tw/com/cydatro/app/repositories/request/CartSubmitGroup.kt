/*
 * Describes one cart group of a checkout submission; Gson writes each property under the
 * snake_case JSON key named in its annotation.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

/**
 * Every fee and amount is a whole-number Int, and only shippingInfo may be null.
 */
data class CartSubmitGroup(
    @SerializedName("order_type")
    var orderType: String,
    @SerializedName("cod_fee")
    var codFee: Int,
    @SerializedName("shipping_fee")
    var shippingFee: Int,
    @SerializedName("shipping_amount")
    var shippingAmount: Int,
    @SerializedName("shipping_coupon_id")
    var shippingCouponId: Int,
    @SerializedName("shipping_coupon_amount")
    var shippingCouponAmount: Int,
    @SerializedName("shipping_discount_amount")
    var shippingDiscountAmount: Int,
    @SerializedName("shipping_method")
    var shippingMethod: Int,
    @SerializedName("shipping_info")
    var shippingInfo: CartSubmitShippingInfo?
)
