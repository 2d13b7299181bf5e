/*
 * Top-level checkout body for Gson, nesting CartSubmitGroup entries under carts and a
 * CartSubmitInvoice under invoice.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

/**
 * memo and gift are the only nullable fields; coupons and carts must be non-null lists, though
 * either may be empty.
 */
data class CartSubmitRequest(
    @SerializedName("source")
    var source: Int,
    @SerializedName("coupons")
    var coupons: List<CartSubmitCoupon>,
    @SerializedName("activity_id")
    var activityId:Int,
    @SerializedName("hash")
    var hash:String,
    @SerializedName("payment_method")
    var paymentMethod: Int,
    @SerializedName("memo")
    var memo: String?,
    @SerializedName("carts")
    var carts: List<CartSubmitGroup>,
    @SerializedName("total")
    var total: CartSubmitTotal,
    @SerializedName("buyer")
    var buyer: CartSubmitBuyer,
    @SerializedName("invoice")
    var invoice: CartSubmitInvoice,
    @SerializedName("gift")
    var gift: CartSubmitGift?
)
