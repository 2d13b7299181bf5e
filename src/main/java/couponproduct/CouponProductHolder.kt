package couponproduct

import app.checkout.view.CouponEntry
import app.ui.delegates.OrderActionListener
import tw.com.cydatro.app.modules.cart.checkout.coupon.product.CouponProductFragment

/**
 * Selects and clears the coupons of one cart item, up to one coupon per unit of its quantity.
 */
class CouponProductHolder(val fragment: CouponProductFragment) : OrderActionListener {

    override fun onOrderAction(couponEntry: CouponEntry, i: Int) {
        val selected = fragment.viewModel.items.count { (it as CouponEntry).selected }
        if (couponEntry.selected) {
            couponEntry.selected = false
        } else if (selected < fragment.viewModel.pageCount) {
            couponEntry.selected = true
        }
        fragment.getAdapter().notifyDataSetChanged()
        fragment.updateSelectedText()
    }
}
