/*
 * Lazily creates one of two objects for CouponProductFragment, chosen by kind: kind 0 gives the
 * CartViewModel found from the fragment's activity, and any other kind gives a MultiBinderAdapter
 * with three binders registered. Each call builds or looks up a fresh result, so it is meant to be
 * called once.
 */
package couponproduct

import app.cart.CartViewModel
import app.checkout.view.CouponEntry
import app.checkout.view.ReservedMinusOneItem
import app.checkout.view.ReservedMinusTwoItem
import app.list.MultiBinderAdapter
import app.tls.CommonUtils
import app.ui.delegates.MixedItemAdapter
import app.ui.delegates.SimpleItemDelegate
import tw.com.cydatro.app.modules.cart.checkout.coupon.product.CouponProductFragment

class CouponProductLazyFactory(
   @JvmField val fragment: CouponProductFragment,
   @JvmField val kind: Int
) : Function0<Any> {

   // kind 0 resolves the activity-scoped cart view model, any other kind builds the coupon list adapter
   override fun invoke(): Any {
      when (kind) {
         0 -> {
            val activity = fragment.requireActivity()
            val viewModel = CommonUtils.findByKey(activity, CartViewModel::class)
            // requireActivity throws when the fragment has no activity, and the !! throws if the
            // lookup by CartViewModel class finds nothing.
            return viewModel!! as CartViewModel
         }
         else -> {
            val adapter = MultiBinderAdapter()
            // Each item class gets its own binder: the header class gets a fixed label, coupon
            // entries get a binder built from the fragment's selectListener, and the third class
            // gets a plain delegate.
            val header = MixedItemAdapter("商品優惠券")
            adapter.registerBinder(ReservedMinusOneItem::class, header)
            val selectBinder = MixedItemAdapter(fragment.selectListener)
            adapter.registerBinder(CouponEntry::class, selectBinder)
            val itemDelegate = SimpleItemDelegate(21)
            adapter.registerBinder(ReservedMinusTwoItem::class, itemDelegate)
            return adapter
         }
      }
   }
}
