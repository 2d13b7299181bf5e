/*
 * Binds one store order row from a StoreOrderModel.Item. It first resets visibility and clears the
 * button's click listener, so a recycled row carries nothing over from its previous order. Layout
 * then branches twice: the shipping type decides what the third line shows, and the status decides
 * the status colour or swaps the status text for a button. The whole row always gets a click
 * handler with a last argument of 1. The button gets one with 0, but only for "未取貨".
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.util.AndroidUtils
import app.databinding.CartItemBinding5
import app.time.formatToTime
import app.ui.ext.setSignedNumber
import app.ui.ext.setTextOrHide
import app.listener.ItemEventListener
import tw.com.cydatro.app.repositories.models.StoreOrderModel
import app.recycler.hide
import app.recycler.show
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class StoreOrderItemDelegate(val listener: ItemEventListener<Any?>) : BaseBinderAdapter() {

    override fun createItemBinding(viewType: Int): Int {
        return 2131492923
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        val b = binding as CartItemBinding5
        val data = item as StoreOrderModel.Item

        // These resets must come before the branches, because the later code shows views only
        // selectively. For example, the button and the seventh line end up visible only in
        // specific cases.
        b.button.hide()
        b.thirdView.hide()
        b.fourthView.show()
        b.seventhView.hide()

        b.firstView.text = context2.getString(2131952206, data.no)
        b.fifthView.text = data.summary
        b.sixthView.text = data.saleDate.formatToTime()
        b.price.setSignedNumber(data.amount)
        b.fourthView.text = data.status

        b.tagView.setTextOrHide(data.tagName)

        b.button.setOnClickListener(null)

        // For "自取" orders the third line joins the shop name with the bracketed pickup date when
        // one exists, or with an empty string when it doesn't. The seventh line gets its notice
        // only when the status is "未取貨".
        if (data.shippingType == "自取") {
            // 自取
            var date: String? = null
            if (data.pickupDate != null) {
                date = "（取貨日" + data.pickupDate.formatToTime() + "）"
            }
            var error: String? = null
            if (data.status == "未取貨") {
                error = "請於預定取貨日前往門市取貨！"
            }
            b.thirdView.setTextOrHide(data.shopName + (date ?: ""))
            b.seventhView.setTextOrHide(error)
            b.seventhView.setTextColor(AndroidUtils.getColorCompat(context2, 2131100627))
            b.seventhView.setBackgroundColor(AndroidUtils.getColorCompat(context2, 2131100634))
        } else {
            b.thirdView.setTextOrHide(data.saleStore)
        }

        val status = data.status
        // Three outcomes: "未出貨" gets one text colour; "未取貨" hides the status and shows the
        // clickable button; every other status gets a second colour.
        if (status == "未出貨") {
            b.fourthView.setTextColor(AndroidUtils.getColorCompat(context2, 2131100627))
        } else if (status == "未取貨") {
            b.fourthView.hide()
            b.button.show()
            b.button.setOnClickListener(
                StoreOrderClick(
                    this, data, position, 0
                )
            )
        } else {
            b.fourthView.setTextColor(AndroidUtils.getColorCompat(context2, 2131099788))
        }

        b.container.setOnClickListener(StoreOrderClick(this, data, position, 1))
    }
}
