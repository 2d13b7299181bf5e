/*
 * Keeps at most one coupon selected when a row is acted on. A different entry clears the previous
 * entry's flag and becomes the selection, while the current entry unselects itself. Afterward the
 * whole list redraws and the count refreshes.
 */
package brarerex

import app.checkout.view.CouponEntry
import app.ui.delegates.OrderActionListener
import tw.com.cydatro.app.modules.cart.checkout.coupon.shipping.BrareRexFragment

class CouponSelectionListener(val fragment: BrareRexFragment) : OrderActionListener
{
  override fun onOrderAction(entry: CouponEntry, position: Int)
  {
    val tmp = fragment.viewModel
    if (tmp.selected != entry) {
      // prev is null on the first pick, so only entry is flagged.
      val prev = fragment.viewModel.selected
      prev?.selected = false
      entry.selected = true
      fragment.viewModel.selected = entry
    } else {
      entry.selected = false
      fragment.viewModel.selected = null
    }
    fragment.adapter.notifyDataSetChanged()
    fragment.updateSelectedCount()
  }
}
