/*
 * Binds one offer entry in the cart list from item.info.offer, which must be non-null or the !!
 * throws. Offer type 0 drives the radio check, the separator and the action button, and a valid
 * promotion drives the header state and the separator. A footer click goes to OfferClickListener
 * and an action-button click goes to ClickDispatcher, and both hold this delegate.
 */
package app.ui.delegates

import android.view.View
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.banner.ClickDispatcher
import app.binder.BaseBinderAdapter
import app.checkout.view.CartItemSelection
import app.databinding.CartOfferPromotionBaseBinding
import app.dialog.OfferClickListener
import app.parcel.CartStepListener
import app.viewholder.LifecycleViewHolder

class CartOfferDelegate(val listener: CartStepListener) : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_cart_list_offer_promotion
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as CartOfferPromotionBaseBinding
        item as CartItemSelection

        val actionButton = binding.actionButton
        val selector = binding.selectRadio
        val header = binding.promotionView
        val offer = item.info.offer!!

        val couponView = offer.type == 0
        val promotion = offer.promotion
        // A missing promotion counts as not valid.
        val promotionView = promotion?.valid ?: false

        val separator = binding.separator

        // The separator appears only when the offer is type 0 and its promotion is valid.
        separator.visibility = if (couponView && promotionView) View.VISIBLE else View.GONE
        header.setState(promotionView)

        header.setName(offer.promotion?.name)

        selector.isChecked = couponView
        // The checked state follows the offer type, but visibility follows item.selected, so a
        // type 0 offer on an unselected item is checked yet hidden.
        selector.visibility = if (item.selected) View.VISIBLE else View.GONE

        // A type 0 offer with at least one note shows the action button, and null or empty notes
        // hide it.
        actionButton.visibility = if (couponView && !offer.notes.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.footer.setOnClickListener(OfferClickListener(0, offer, this, item, position))

        actionButton.setOnClickListener(ClickDispatcher(17, offer, this))
    }
}
