/*
 * Binds a CartItemToggle as an offer row: the offer's type, coupon count and notes decide whether
 * the separator, radio and apply button show, and two ClickDispatcher listeners carry the row item
 * and the offer out through this delegate.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import android.view.View
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.CartCouponBinding
import app.checkout.view.CartItemToggle
import app.banner.ClickDispatcher
import app.parcel.CartStepListener
import app.viewholder.LifecycleViewHolder

class CartOfferItem(listener: CartStepListener) : BaseBinderAdapter() {

    /**
     * This compiles only because CartStepListener is a ListMarker.
     */
    val listener: ListMarker = listener

    override fun createItemBinding(position: Int): Int {
        return 2131493148
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as CartCouponBinding
        item as CartItemToggle

        val button = binding.applyButton
        val checkRadio = binding.couponRadio

        // offer must be non-null here, or the bind throws NullPointerException.
        val offer = item.item.offer!!
        val active = offer.type == 1
        // A null coupon list counts as zero, which hides the separator; two coupons show it and
        // pass 2 to setState.
        val couponCount = offer.coupons?.size ?: 0
        binding.separatorView.visibility = if (couponCount > 0) View.VISIBLE else View.GONE
        binding.couponView.setState(couponCount)
        checkRadio.isChecked = active
        checkRadio.visibility = if (item.selected) View.VISIBLE else View.GONE
        // The button needs an active offer and non-empty notes; type 1 with null notes still hides
        // it.
        button.visibility = if (active && !offer.notes.isNullOrEmpty()) View.VISIBLE else View.GONE

        binding.dividerView.setOnClickListener(ClickDispatcher(
                this, item, position, 15
        ))

        button.setOnClickListener(ClickDispatcher(
                16, offer, this
        ))

    }

}
