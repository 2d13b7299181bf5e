/*
 * Binds a cart offer row that shows either the order's promotion or its coupon count, and sends
 * taps on the action view to an OfferClickListener.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.checkout.view.CartItemRow
import app.databinding.ButtonListBinding
import app.dialog.OfferClickListener
import app.ui.ext.setHtmlText
import app.viewholder.LifecycleViewHolder
import kotlin.jvm.internal.Ref

class CartOfferDelegate2 :
    TypedBinderAdapter<ButtonListBinding, CartItemRow>() {
    override fun getItemLayoutId(viewType: Int): Int = 2131493121

    override fun onBindItem(
        binding: ButtonListBinding,
        holder: LifecycleViewHolder,
        item: CartItemRow,
        position: Int
    ) = with(binding) {
        // A row without an offer throws NullPointerException here.
        val offer = item.item.offer!!
        val selected = Ref.BooleanRef()

        // The row's own position field, not the adapter position, picks the variant. Only 0 shows
        // the promotion name, which falls back to the label text when missing.
        if (item.position == 0) {
            labelView.text = "優惠活動"
            valueView.setHtmlText("<u>${offer.promotion?.name ?: "優惠活動"}</u>")
        } else {
            labelView.text = "優惠券"
            valueView.setHtmlText("已使用（${offer.coupons?.size?:0}）")
        }
        actionView.setOnClickListener(
            OfferClickListener(
                2, selected, binding, this@CartOfferDelegate2, item
            )
        )
    }

}
