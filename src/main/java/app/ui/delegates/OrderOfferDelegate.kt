/*
 * Binds an offer line in a sub-order detail together with an expandable list of its notes. The
 * labels depend on the offer type, and the button gets an OfferClickListener holding this
 * delegate, the binding and the offer. bindOfferNotes then draws the notes list according to
 * item.checked. It is static, so it needs only the binding, the item and the offer.
 */
package app.ui.delegates

import android.view.View
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ProductOfferItem
import app.checkout.view.ProductOfferNoteItem
import app.databinding.ListItemBindingBase
import app.dialog.OfferClickListener
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.ui.ext.setHtmlText
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class OrderOfferDelegate : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_suborder_detail_product_offer
    }

    companion object {
        @JvmStatic
        fun bindOfferNotes(binding: ListItemBindingBase, item: ProductOfferItem, offer: OrderDetailModel.Offer) {
            val recycler = binding.recyclerView
            val button = binding.button

            recycler.visibility = if (item.checked) View.VISIBLE else View.GONE

            if (item.checked) {
                button.setIconResource(R.drawable.ic_arrow_up_24)
                recycler.setupVerticalList(-12f, 0f)

                var count = 0
                // count++ numbers the notes in order, so three notes become items 0, 1 and 2.
                val items = offer.notes!!.map { ProductOfferNoteItem(it, count++) }

                val adapter = SingleBinderAdapter(OfferNoteDelegate(), items)

                recycler.adapter = adapter

            } else {

                button.setIconResource(R.drawable.ic_arrow_down_24)
            }
        }
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as ListItemBindingBase
        item as ProductOfferItem

        val secondText = binding.secondText
        val firstText = binding.firstText
        val offer = item.product.offer!!

        // Type 0 shows the promotion label with the promotion name underlined, and falls back to
        // the same label when the name is missing.
        if (offer.type == 0) {

            firstText.text = "優惠活動"

            val builder = StringBuilder("<u>")
                .append(offer.promotion?.name ?: "優惠活動")
                .append("</u>")
            secondText.setHtmlText(builder.toString())

        } else {
            firstText.text = "優惠券"

            // Every other type shows a used-coupon count, for example 已使用（2） for two coupons, or 0
            // when coupons is null.
            val builder = StringBuilder("已使用（")
                .append(offer.coupons?.size ?: 0)
                .append('）')

            secondText.setHtmlText(builder.toString())
        }

        val button = binding.button

        button.setOnClickListener(OfferClickListener(3, item, this, binding, offer))
        // Calling this on every bind makes the arrow and the list visibility match item.checked
        // for the row being bound.
        bindOfferNotes(binding, item, offer)
    }
}
