/*
 * Styles one offer note row by its note type, setting the text colour of the subtotal and name
 * views and the tag background. Type 0 uses the price colour with the offer tag background, and
 * any other type uses the ineligible colour with the deduct tag background. No text is set here.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ProductOfferNoteItem
import app.databinding.TaggedItemBindingBase
import app.text.setTextColorRes
import app.viewholder.LifecycleViewHolder

class OfferNoteDelegate : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.item_order_offer_note
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as TaggedItemBindingBase
        item as ProductOfferNoteItem

        val priceView = binding.subtotal
        val tagView = binding.name

        // Both branches set all three properties, so a recycled holder does not keep the previous
        // row's colours or tag.
        if (item.note.type == 0) {

            priceView.setTextColorRes(R.color.price)
            tagView.setTextColorRes(R.color.price)
            tagView.setBackgroundResource(R.drawable.tag_offer_bg)

        } else {

            priceView.setTextColorRes(R.color.order_ineligible)
            tagView.setTextColorRes(R.color.order_ineligible)
            tagView.setBackgroundResource(R.drawable.tag_deduct_bg)
        }
    }
}
