/*
 * Binds the promotion summary line of a sub-order product. It shows a fixed title and, below it,
 * the promotion's name underlined through HTML. item.product.offer must be non-null, or the !!
 * throws.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ProductOfferPromotionItem
import app.databinding.TwoTextBindingBase
import app.ui.ext.setHtmlText
import app.viewholder.LifecycleViewHolder

class OrderOfferSummaryDelegate : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_suborder_detail_product_offer_promotion
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as TwoTextBindingBase
        item as ProductOfferPromotionItem

        val promotion = item.product.offer!!

        binding.titleText.text = "優惠活動"

        // A null promotion or a null name falls back to the same label that the title uses.
        val builder = StringBuilder("<u>")
            .append(promotion.promotion?.name ?: "優惠活動")
            .append("</u>")

        binding.subtitleText.setHtmlText(builder.toString())
    }
}
