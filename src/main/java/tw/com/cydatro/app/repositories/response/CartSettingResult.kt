/*
 * Collects cart settings together with donation, preorder, coupon, addition, payment and shipment
 * options.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.CartListModel
import tw.com.cydatro.app.repositories.models.Payment

/**
 * Settings values are typed Any, so readers must cast them; only donate and preorder are nullable.
 */
data class CartSettingResult(
    val settings: Map<String, Any>,
    val donate: CartListModel.Donate?,
    val preorder: CartListModel.Preorder?,
    val coupon: CartListModel.Coupons,
    val additions: List<CartListModel.Addition>,
    val payments: List<Payment>,
    val shipments: List<CartListModel.Shipment>
)
