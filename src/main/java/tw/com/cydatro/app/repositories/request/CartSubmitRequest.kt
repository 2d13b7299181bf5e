package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * Top-level cart submission. Only memo and gift may be null; coupons and carts must be non-null
 * lists, though they may be empty.
 */
data class CartSubmitRequest(
    @b_2("source")
    var source: Int,
    @b_2("coupons")
    var coupons: List<CartSubmitCoupon>,
    @b_2("activity_id")
    var activityId:Int,
    @b_2("hash")
    var hash:String,
    @b_2("payment_method")
    var paymentMethod: Int,
    @b_2("memo")
    var memo: String?,
    @b_2("carts")
    var carts: List<CartSubmitGroup>,
    @b_2("total")
    var total: CartSubmitTotal,
    @b_2("buyer")
    var buyer: CartSubmitBuyer,
    @b_2("invoice")
    var invoice: CartSubmitInvoice,
    @b_2("gift")
    var gift: CartSubmitGift?
)
