/*
 * Fills the order-summary layout from the Summary held in state once the view exists.
 * onAfterViewCreated takes the order's detail and soldout data and writes amounts and counts into
 * text views. Each optional fee or discount row is shown only when its amount is above zero and
 * hidden otherwise. Buttons get click listeners that carry this panel and the detail object, and
 * the discount buttons also carry the whole state plus an index from 0 to 3 naming the row.
 */
package app.order.detail

import app.checkout.view.Summary
import tw.com.cydatro.app.databinding.ItemOrderDetailSummaryBinding
import app.recycler.hide
import app.recycler.show
import app.ui.ext.setVisibleFromBoolean
import app.ui.ext.setFormattedCount
import app.text.setFormattedText
import app.ui.ext.appendCount
import tw.com.cydatro.app.R

class OrderDetailPanel : HiltFragmentBaseF(ItemOrderDetailSummaryBinding::inflate) {

    /**
     * Must be assigned before the view is created; while it is null, onAfterViewCreated returns at
     * once and binds nothing.
     */
    var state: Summary? = null

    override fun onAfterViewCreated() {
        val currentState = state ?: return
        val checkout = currentState.order
        val summary = checkout.detail
        val soldout = checkout.soldout

        (binding as ItemOrderDetailSummaryBinding).apply {
            summary.paidAmount.let {
                totalDiscount.appendCount(it, null)
            }
            totalCount.setFormattedText(
                R.string.order_format_total_cost,
                summary.totalCount
            )
            totalOrigin.appendCount(summary.totalOrigin, null)
            shippingFee.appendCount(summary.shippingAmount, null)

            // With no soldout data the panel is hidden; otherwise it shows the count and status,
            // and its listener uses index 0 where the cancel button uses 1.
            if (soldout != null) {
                soldoutPanel.show()
                soldoutCount.setFormattedText(R.string.cart_format_soldout_count, soldout.count)
                soldoutStatus.text = soldout.statusName
                soldoutPanel.setOnClickListener(OrderDetailClickListener(this@OrderDetailPanel, summary, 0))
            } else soldoutPanel.hide()

            // Order points are always written, while product points of zero or less hide their
            // whole group.
            globalPoints.setFormattedCount(summary.orderPoints, false, "點")
            val points = summary.productPoints;
            if (points > 0) {
                pointsGroup.show()
                pointsPayment.setFormattedCount(points, false, "點")
            } else pointsGroup.hide()

            // The four discount blocks below share one pattern: a positive amount shows the group,
            // writes the amount with a "-" prefix and binds a listener whose last argument picks
            // the row (0 sale, 1 coupon, 2 shipping discount, 3 shipping coupon); zero or less
            // only hides the group and sets no listener.
            if (summary.totalPromotionAmount > 0) {
                saleDiscountGroup.show()
                salePayment.appendCount(summary.totalPromotionAmount, "-")
                saleDiscountBtn.setOnClickListener(
                    OrderDetailClickListener2(
                        this@OrderDetailPanel,
                        summary,
                        currentState,
                        0
                    )
                )
            } else saleDiscountGroup.hide()

            if (summary.totalCouponAmount > 0) {
                couponGroup.show()
                couponPayment.appendCount(summary.totalCouponAmount, "-")
                couponDiscountBtn.setOnClickListener(
                    OrderDetailClickListener2(
                        this@OrderDetailPanel,
                        summary,
                        currentState,
                        1
                    )
                )
            } else couponGroup.hide()

            if (summary.shippingDiscountAmount > 0) {
                shippingDiscountGroup.show()
                shippingDiscountPayment.appendCount(
                    summary.shippingDiscountAmount,
                    "-"
                )
                shippingCouponBtn2.setOnClickListener(
                    OrderDetailClickListener2(
                        this@OrderDetailPanel,
                        summary,
                        currentState,
                        2
                    )
                )
            } else shippingDiscountGroup.hide()

            if (summary.shippingCouponAmount > 0) {
                shippingCouponGroup.show()
                shippingCouponPayment.appendCount(summary.shippingCouponAmount, "-")
                shippingCouponBtn.setOnClickListener(
                    OrderDetailClickListener2(
                        this@OrderDetailPanel,
                        summary,
                        currentState,
                        3
                    )
                )
            } else shippingCouponGroup.hide()

            // Fee rows, unlike discounts, pass a null prefix, so no minus sign is written.
            if (summary.shippingFee > 0) {
                shippingGroup.show()
                extraProductsPayment.appendCount(summary.shippingFee, null)
            } else shippingGroup.hide()

            if (summary.codFee > 0) {
                codGroup.show()
                codPayment.appendCount(summary.codFee, null)
            } else codGroup.hide()

            if (summary.closeable) {
                cancelBtn.show()
                cancelBtn.setOnClickListener(
                    OrderDetailClickListener(this@OrderDetailPanel, summary, 1)
                )
            } else cancelBtn.hide()

            // A negative count means questions are not available for this order
            val showFeedbackBtn = summary.questionable >= 0;
            questionBtn.setVisibleFromBoolean(showFeedbackBtn);
            if (showFeedbackBtn) {
                questionBtn.text =
                    if (summary.questionable > 0) "訂單提問紀錄(${summary.questionable})"
                    else "訂單提問"
            }
            // The listener is attached even when the button is hidden, and it uses the constructor
            // form that takes the detail first.
            questionBtn.setOnClickListener(OrderDetailClickListener(summary, this@OrderDetailPanel))
        };
    }
}
