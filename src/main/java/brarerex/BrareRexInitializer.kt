/*
 * Builds one of two objects for the coupon fragment, chosen by kind. With 0 it looks up the
 * activity's CartViewModel; with any other value it builds a MultiBinderAdapter that binds each of
 * three row types to its own delegate.
 */
package brarerex

import app.cart.CartViewModel
import app.checkout.view.CouponEntry
import app.checkout.view.ReservedMinusOneItem
import app.checkout.view.ReservedMinusTwoItem
import app.list.MultiBinderAdapter
import app.tls.CommonUtils
import app.ui.delegates.MixedItemAdapter
import app.ui.delegates.SimpleItemDelegate
import tw.com.cydatro.app.modules.cart.checkout.coupon.shipping.BrareRexFragment

class BrareRexInitializer(val fragment: BrareRexFragment, val kind: Int) 
  : () -> Any?
{
  override operator fun invoke(): Any?
  {
    when (kind) {
      0 -> {
        // requireActivity throws if the fragment is detached, and the !! throws if no
        // CartViewModel is found.
        val activity = fragment.requireActivity()
        return CommonUtils.findByKey(activity, CartViewModel::class)!!
      }
      else -> {
        var adapter = MultiBinderAdapter()
        val mixedItemAdapter = MixedItemAdapter("運費優惠券")
        adapter.registerBinder(ReservedMinusOneItem::class, mixedItemAdapter)
        // The listener is read at the moment invoke runs, so coupon rows get whatever the fragment
        // holds then.
        val listener = fragment.itemClickListener
        val mixedItemAdapter1 = MixedItemAdapter(listener)
        adapter.registerBinder(CouponEntry::class, mixedItemAdapter1)
        val delegate = SimpleItemDelegate(21)
        adapter.registerBinder(ReservedMinusTwoItem::class, delegate)
        return adapter
      }
    }
  }
}
