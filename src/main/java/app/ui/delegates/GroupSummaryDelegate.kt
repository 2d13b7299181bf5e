/*
 * Binds one shipping group's summary row. It writes the group name and the formatted count, total,
 * shipping amount, fee and discount. From the group's values it then shows or hides the optional
 * lines, the shipping method block, the preorder tip and the shipping coupon block. Three views
 * get OrderClickListener instances with kinds 0, 1 and 2. All three forward the same item and
 * position, so the listener tells them apart only by the view it receives.
 */
package app.ui.delegates

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.StepItemClickListener
import app.checkout.view.GroupEntry
import app.databinding.OrderItemBinding
import app.listener.ItemEventListener
import exchangedetail.MessageHelper
import app.recycler.hide
import app.recycler.show
import app.ui.ext.setTextOrHide
import app.util.AndroidUtils
import app.viewholder.LifecycleViewHolder
import app.text.setFormattedText

class GroupSummaryDelegate(listener: StepItemClickListener) : BaseBinderAdapter() {
    val listener: ItemEventListener<Any?> = listener as ItemEventListener<Any?>

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as OrderItemBinding)
        val i = (item as GroupEntry)
        val paymentStatusGroup = binding.couponGroup

        // The local names describe each view's role and do not match the binding ids. For example,
        // couponTitle is used as the payment icon and amountView carries the group name.
        val paymentIconView = binding.couponTitle
        val paymentStateTextView = binding.statusView
        val paymentMethodTextView = binding.shippingTime
        val preorderTextView = binding.shippingRecipient
        val shippingTypeView = binding.extraView
        val shippingMethodTextView = binding.amountView
        val productCountTextView = binding.detail
        val shippingTotalTextView = binding.subtotal
        val shippingFeeTextView = binding.shippingAmount
        val shippingMinSubTotalTextView = binding.shippingFee
        val shippingDiscountTextView = binding.shippingDiscount

        val group = i.group
        shippingMethodTextView.text = group.name // group name
        productCountTextView.setFormattedText(R.string.app_order_items_count_text, group.totalCount)
        shippingTotalTextView.setFormattedText(R.string.app_order_total_total, group.totalAmount)
        shippingFeeTextView.setFormattedText(R.string.app_order_total_fee, group.totalShippingAmount)
        shippingMinSubTotalTextView.setFormattedText(R.string.app_order_shipping_fee, group.shippingFee)
        shippingDiscountTextView.setFormattedText(R.string.app_order_total_discount, group.shippingDiscountAmount)

        // toggle visibility for those optional elements
        shippingMinSubTotalTextView.visibility = if (group.shippingFee > 0) View.VISIBLE else View.GONE
        shippingDiscountTextView.visibility = if (group.shippingDiscountAmount > 0) View.VISIBLE else View.GONE

        // update shipping method, pick up tips and tips
        if (group.shippingInfo.id == -1) {
            shippingTypeView.text = context2.getString(R.string.app_select_shipping_method)
            shippingTypeView.setTextColor(AndroidUtils.getColorCompat(context2, R.color.colorState))
            preorderTextView.hide()
            paymentMethodTextView.hide()
        } else {
            if (group.shippingInfo.method?.id == 4) {
                shippingTypeView.text = group.shippingInfo.method?.name
                shippingTypeView.setTextColor(AndroidUtils.getColorCompat(context2, R.color.colorToken1))
                preorderTextView.text = group.shippingInfo.address?.string
                preorderTextView.show()
            } else {
                shippingTypeView.text = group.shippingInfo.method?.name
                shippingTypeView.setTextColor(AndroidUtils.getColorCompat(context2, R.color.colorToken1))
                preorderTextView.text = group.shippingInfo.address?.string
                preorderTextView.show()
            }
            // handle preorder tip
            if (group.cart.isPreorder) {
                // For a preorder, the pickup-time tip is used when the method id is 4 and a pickup
                // time is set. Otherwise the preorder's tip for the method type is used, with type
                // 0 when there is no method.
                if (group.shippingInfo.method?.id == 4 && group.shippingInfo.pickupTime != null) {
                    paymentMethodTextView.setFormattedText(R.string.app_cart_pickup_tip, group.shippingInfo.pickupTime)
                } else {
                    val tip = group.cart.preorder?.getTip(group.shippingInfo.method?.type ?: 0)
                    paymentMethodTextView.setTextOrHide(tip)
                }
                paymentMethodTextView.show()
            } else {
                paymentMethodTextView.hide()
            }
        }
        // toggle shipping coupon visibility
        if (group.calShippingAmount > 0) {
            if (group.shippingCoupon == null) {
                paymentStateTextView.text = context2.getString(R.string.app_select_shipping_coupon)
                paymentStateTextView.setTextColor(AndroidUtils.getColorCompat(context2, R.color.colorState))
                MessageHelper.applyDrawable(paymentIconView, R.drawable.ic_baseline_wallet_24)
            } else {
                paymentStateTextView.setTextColor(AndroidUtils.getColorCompat(context2, R.color.colorToken1))
                paymentStateTextView.setFormattedText(R.string.app_order_shipping_sale_amount, group.shippingCouponAmount)
                MessageHelper.applyDrawable(paymentIconView, R.drawable.ic_chip_close)
            }
            paymentStatusGroup.show()
        } else {
            paymentStatusGroup.hide()
        }
        // click listeners
        binding.divider.setOnClickListener(OrderClickListener(this, i, position, 0))
        paymentIconView.setOnClickListener(OrderClickListener(this, i, position, 1))
        productCountTextView.setOnClickListener(OrderClickListener(this, i, position, 2))
    }

    @LayoutRes
    override fun createItemBinding(viewType: Int): Int = R.layout.holder_cart_order_shipping
}
