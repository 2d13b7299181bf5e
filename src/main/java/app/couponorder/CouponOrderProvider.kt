/*
 * Builds one of two objects for a CouponOrderFragment, chosen by kind, on each call. Kind 0
 * returns the activity's CartViewModel, found through CommonUtils.findByKey. Any other value
 * returns a new MultiBinderAdapter that binds three item classes to their delegates.
 */
package app.couponorder

import app.list.MultiBinderAdapter
import app.checkout.view.CouponEntry
import app.checkout.view.ReservedMinusOneItem
import app.checkout.view.ReservedMinusTwoItem
import app.ui.delegates.MixedItemAdapter
import app.ui.delegates.SimpleItemDelegate
import app.cart.CartViewModel
import app.tls.CommonUtils
import tw.com.cydatro.app.modules.cart.checkout.coupon.order.CouponOrderFragment

class CouponOrderProvider (
    private val fragment: CouponOrderFragment,
    private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
            when (kind) {
                0 -> {
                    // The !! makes a missing CartViewModel throw rather than return null, and
                    // requireActivity throws if the fragment is not attached to an activity.
                    return CommonUtils.findByKey(fragment.requireActivity(), CartViewModel::class)!!
                }

                else -> {
                    // A fresh adapter is built on every call; nothing is cached here.
                    val adapter = MultiBinderAdapter()

                    adapter.registerBinder(
                        ReservedMinusOneItem::class,
                        MixedItemAdapter("訂單優惠券"),
                    )

                    // Coupon rows get the fragment's selectListener, so their delegate holds a
                    // reference to the fragment's listener.
                    adapter.registerBinder(
                        CouponEntry::class,
                        MixedItemAdapter(fragment.selectListener)
                    )

                    adapter.registerBinder(
                        ReservedMinusTwoItem::class,
                        SimpleItemDelegate(21)
                    )

                    return adapter

                }
            }
        }

}
