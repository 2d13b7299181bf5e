/*
 * Toggles order coupons and keeps a count of selected entries and the last chosen id.
 */
package couponorder

import app.checkout.view.CouponEntry
import app.ui.delegates.OrderActionListener
import tw.com.cydatro.app.modules.cart.checkout.coupon.order.CouponOrderFragment

/**
 * Selects and clears order coupons; each change recomputes which of the others still apply.
 */
class CouponOrderHolder(val fragment: CouponOrderFragment) : OrderActionListener {

    override fun onOrderAction(couponEntry: CouponEntry, i: Int) {
        val viewModel = fragment.viewModel
        couponEntry.selected = !couponEntry.selected
        if (couponEntry.selected) {
            // couponId follows the latest selection; clearing one of several leaves it as it was.
            viewModel.couponId = couponEntry.coupon.couponId
            viewModel.selectedCount++
        } else if (--viewModel.selectedCount == 0) {
            viewModel.couponId = null
        }
        viewModel.applyCoupons(fragment.cartLazy.value.cartList)
        // Applying coupons can change other entries, so the whole list is rebound.
        fragment.getAdapter().notifyDataSetChanged()
        fragment.updateSelectedText()
    }
}
