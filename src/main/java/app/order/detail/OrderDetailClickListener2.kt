package app.order.detail

import android.view.View
import app.checkout.view.Summary
import app.dialog.DialogHelper
import tw.com.cydatro.app.repositories.models.OrderDetailModel

/**
 * Opens the notes behind a discount row of the order totals: kind 0 the promotions, 1 the coupons,
 * 2 the shipping discounts and 3 the shipping coupons.
 */
class OrderDetailClickListener2(
    private val fragment: OrderDetailPanel,
    private val detail: OrderDetailModel.Detail,
    private val state: Summary,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val order = state.order
        val (title, notes) = when (kind) {
            0 -> "活動折扣" to order.promotionNotes
            1 -> "優惠券折扣" to order.couponNotes
            2 -> "運費折扣" to order.shippingDiscountNotes
            else -> "運費優惠券" to order.shippingCouponNotes
        }
        // One line a note: its name and the amount it takes off.
        val message = notes.joinToString("\n") { "${it.name}　-$${it.discount}" }
        DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), title, message)
    }
}
