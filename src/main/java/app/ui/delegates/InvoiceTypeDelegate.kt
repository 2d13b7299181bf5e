/*
 * Binds an offer-note row in the cart list, colouring the subtotal text, the name text and the
 * name's stroke from the note's type. Type 0 gets the error colour and any other type the default
 * strong colour.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.OfferNoteItem
import app.util.AndroidUtils
import app.databinding.CartItemBaseBinding
import app.text.setTextColorRes
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R

class InvoiceTypeDelegate : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.item_cart_offer_note
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int,
    ) {
        val binding = binding as CartItemBaseBinding
        val data = item as OfferNoteItem
        val totalView = binding.subtotalText
        val typeView = binding.nameText
        // Type 0 takes the first branch; every other value, negatives included, takes the second.
        // Both branches set all three colours, so a recycled row never keeps the previous item's
        // colours.
        if (data.note.type == 0) {
            totalView.setTextColorRes(R.color.error)
            typeView.setTextColorRes(R.color.error)
            typeView.setStrokeColor(AndroidUtils.getColorCompat(typeView.context, R.color.error))
        } else {
            totalView.setTextColorRes(R.color.default_strong)
            typeView.setTextColorRes(R.color.default_strong)
            typeView.setStrokeColor(AndroidUtils.getColorCompat(typeView.context, R.color.default_strong))
        }
    }
}
