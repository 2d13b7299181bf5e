/*
 * Binds one order card: it fills the order number, summary, formatted date, amount and type tag.
 * From the item's tip and button codes it picks the coloured tip tag and either one action button
 * or a status label. Button and card taps go through OrderItemClick with this delegate, the item,
 * its position and an action index. bindOrderItem then tracks the order and attaches a LiveData
 * observer owned by the holder.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsTracker
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.collect.ProductOrderLambda
import app.viewmodel.ObserverAdapter
import app.util.AndroidUtils
import app.databinding.CartItemBinding5
import app.dispatch.MultiHandler
import app.log.Logger
import app.recycler.hide
import app.recycler.show
import app.time.formatToTime
import app.ui.ext.appendCount
import app.ui.ext.setTextOrHide
import app.listener.ItemEventListener
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.OrderModel

class OrderItemDelegate(val listener: ItemEventListener<Any?>) : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.card_order
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int,
    ) {
        val binding = binding as CartItemBinding5
        val data = item as OrderModel.Item
        val orderStatusView = binding.fourthView
        val thirdView = binding.thirdView
        // Rows are recycled, so the third view, button and tag start hidden and the status label
        // empty on every bind. Only the branches below show them again, so nothing carries over
        // from an earlier item.
        thirdView.hide()
        orderStatusView.text = null
        binding.button.apply {
            hide()
        }
        val myTagView = binding.seventhView
        myTagView.hide()
        binding.firstView.text = context2.getString(R.string.order_product_no, data.no)
        binding.fifthView.text = data.summary
        binding.sixthView.text = data.date?.formatToTime()
        binding.price.appendCount(data.amount, null)
        binding.tagView.setTextOrHide(data.type)
        // Clears any handler left from the previous item. Only button codes 1, 2, 3 and 5 set a
        // new one, so with other codes the hidden button has no handler.
        binding.button.setOnClickListener(null)
        // The tip tag shows only for a positive tipType. Type 1 gets the tag colours and 2 or
        // higher gets the default pair. Zero or below leaves it hidden from the reset above.
        if (data.tipType > 0) {
            myTagView.text = data.tip
            myTagView.show()
            if (data.tipType == 1) {
                myTagView.setTextColor(AndroidUtils.getColorCompat(context2, R.color.tag_text))
                myTagView.setBackgroundColor(AndroidUtils.getColorCompat(context2, R.color.tag_background))
            } else {
                myTagView.setTextColor(AndroidUtils.getColorCompat(context2, R.color.default_strong))
                myTagView.setBackgroundColor(AndroidUtils.getColorCompat(context2, R.color.default_background))
            }
        }
        // Codes 1, 2, 3 and 5 show the button with their own label and icon and pass action index
        // 0, 1, 2 and 3. Code 4 shows a fixed status label instead, and 0 shows the order's own
        // status name. Any other code leaves the button hidden and the label empty.
        when (data.button) {
            1 -> binding.button.apply {
                show()
                setText("重新付款")
                setIconResource(R.drawable.icon_coins)
                setOnClickListener(OrderItemClick(this@OrderItemDelegate, data, position, 0))
            }
            2 -> binding.button.apply {
                show()
                setText("繳費條碼")
                setIconResource(R.drawable.icon_qrcode_scan)
                setOnClickListener(OrderItemClick(this@OrderItemDelegate, data, position, 1))
            }
            3 -> binding.button.apply {
                show()
                setText("取貨憑證")
                setIconResource(R.drawable.icon_scan)
                setOnClickListener(OrderItemClick(this@OrderItemDelegate, data, position, 2))
            }
            4 -> {
                orderStatusView.text = "待取貨"
                orderStatusView.setTextColor(AndroidUtils.getColorCompat(context2, R.color.default_strong))
            }
            5 -> binding.button.apply {
                show()
                setText("等待付款")
                setIconResource(R.drawable.icon_coins)
                setOnClickListener(OrderItemClick(this@OrderItemDelegate, data, position, 3))
            }
            0 -> {
                // An orderStatus of 5 or above uses the active colour. For example, 4 gets default
                // strong and 7 gets active.
                if (data.orderStatus >= 5) orderStatusView.setTextColor(
                    AndroidUtils.getColorCompat(context2, R.color.default_active)
                )
                else orderStatusView.setTextColor(AndroidUtils.getColorCompat(context2, R.color.default_strong))
                orderStatusView.text = data.orderStatusName
            }
        }
        // The whole card uses action index 4, which no button code passes, so card taps and button
        // taps reach the listener with different indices.
        binding.container.setOnClickListener(OrderItemClick(this, data, position, 4))
        bindOrderItem(binding, holder, data)
    }

    override fun onUnbindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int,
    ) {
        // This is the same resetLifecycle call that bindOrderItem makes before observing, so the
        // holder that owns the order's observer is reset both when a row is bound and when it
        // leaves.
        holder.resetLifecycle()
    }

    fun bindOrderItem(
        binding: CartItemBinding5,
        holder: LifecycleViewHolder,
        item: OrderModel.Item,
    ) {
        AnalyticsTracker.track(
            "order",
            item.id,
            item.orderStatus,
            item.createTime,
            item.liveData
        )
        // This runs before observe, so the holder passed as lifecycle owner is reset each time an
        // order is bound to it.
        holder.resetLifecycle()
        // A status pushed for this order later (9, cancelled) marks the card cancelled.
        item.liveData.observe(holder, ObserverAdapter(ProductOrderLambda(item, this, binding, holder, 1), 13))
        Logger.tag("BaseViewHolder")
        MultiHandler.postToAll(
            holder.itemView.id,
            item.liveData.hashCode(),
            item.liveData.value,
            item.orderStatus,
            item.summary
        )
    }
}
