/*
 * Holds the data for one sub-order shown after checkout finishes: its number, shipping method,
 * receiver, pickup details, totals and payment and pickup flags, nested inside an otherwise empty
 * CartFinishModel class. Only shippingTip, isPaid and isPickup are var, so they alone can change
 * after construction.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import java.util.Date

class CartFinishModel {
    /**
     * Because this is a data class, equals and hashCode also use the var flags, so changing one
     * changes equality.
     */
    data class SubOrder(
        override val id: Int,
        val uuid: String?,
        val no: String,
        val name: String,
        val shippingMethod: Int,
        val shippingMethodName: String,
        val receiverName: String?,
        val receiverPhone: String?,
        val pickupType: String?,
        val pickupCity: String?,
        val pickupStore: String?,
        val pickupTime: Date?,
        val totalCount: Int,
        val totalAmount: Int,
        var shippingTip: String?,
        /**
         * 已付款
         */
        var isPaid: Boolean,
        /**
         * 已取貨
         */
        var isPickup: Boolean
    ) : Identifiable
}
