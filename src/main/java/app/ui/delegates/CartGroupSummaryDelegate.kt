/*
 * Fills a shipping-group summary row from a GroupDonateItem. The group's name, count, amounts and
 * fees go through formatted string resources, and the donation organization is shown. The fee and
 * discount lines stay hidden unless their values are above zero. Tapping the detail text reports
 * the whole item to the step listener.
 */
package app.ui.delegates

import android.view.View
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.GroupDonateItem
import app.databinding.ProductSummaryBindingBase
import app.listener.ItemEventListener
import app.text.setFormattedText
import app.viewholder.LifecycleViewHolder
import app.checkout.StepItemClickListener
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class CartGroupSummaryDelegate(
    listener: StepItemClickListener
) : BaseBinderAdapter() {

    /**
     * This is the same unchecked narrowing as in the other step delegates; a listener that is not
     * an ItemEventListener fails here, at construction time.
     */
    val listener: ItemEventListener<Any?> = listener as ItemEventListener<Any?>

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_cart_order_donate
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as ProductSummaryBindingBase).let {
            val data = item as GroupDonateItem
            val group = data.group

            // priceView holds the group's name, not an amount.
            it.priceView.text = group.name
            it.detail.setFormattedText(R.string.message_shipping_group_detail, group.totalCount)
            it.valueView.text = data.donate.organization
            it.subtotal.setFormattedText(R.string.label_price_total, group.totalAmount)
            it.shippingAmount.setFormattedText(R.string.label_shipping_amount, group.totalShippingAmount)
            it.shippingFee.setFormattedText(R.string.label_total_shipping, group.shippingFee)
            it.shippingDiscount.setFormattedText(R.string.label_shipping_discount, group.shippingDiscountAmount)
            // Both lines always get their text, but they are shown only for values above zero. For
            // example, shippingFee 0 gives GONE and 60 gives VISIBLE; a negative value is hidden
            // as well.
            it.shippingFee.visibility = if (group.shippingFee > 0) View.VISIBLE else View.GONE
            it.shippingDiscount.visibility = if (group.shippingDiscountAmount > 0) View.VISIBLE else View.GONE
            // position is the bind-time value captured by the lambda.
            it.detail.setOnClickListener { v: View ->
                listener.onItemClick(position, v, data)
            }
        }
    }
}
