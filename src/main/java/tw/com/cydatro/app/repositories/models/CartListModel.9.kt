package tw.com.cydatro.app.repositories.models

import java.util.Date

// Cart list data with nested holders for item offer notes and promotions, item status, memo text,
// payment and preorder details.
class CartListModel {
    /**
     * Starts null, meaning no preorder details are held for this cart.
     */
    private var preorder: Preorder? = null
    private var valid: Boolean = false
    private var type: String = ""

    data class MemoInfo(var content: String? = null)

    /**
     * Unlike the other holders, code and message cannot change once built.
     */
    data class ItemStatus(val code: Int, val message: String)

    data class ItemOfferNote(
        var type: Int,
        var name: String,
        var price: Int,
        var quantity: Int,
        var discount: Int,
        var subtotal: Int,
        var cid: Int? = null
    )

    data class ItemOfferPromotion(
        var id: Int,
        var name: String,
        var valid: Boolean
    )

    data class PaymentInfo(var method: Payment?)

    data class Preorder(
        val id: Int,
        val name: String,
        val content: String,
        val shippingTip: String,
        val pickupTip: String,
        val pickupType: String,
        val pickupStart: Date?,
        val pickupEnd: Date?
    ) {
        // Types 1 and 2 show the shipping tip, type 3 the pickup tip.
        fun getTip(deliveryType: Int): String? {
            // Any delivery type other than 1, 2 or 3 returns null, so callers must handle a
            // missing tip rather than an empty string.
            return when (deliveryType) {
                1, 2 -> shippingTip
                3 -> pickupTip
                else -> null
            }
        }
    }
}
