package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import compat.getColorCompat
import databinding.CartAdapterOrderBinding
import date.corpLocalTime
import ext.setSignedNumber
import ext.setTextOrHide
import listener.ItemEventListener
import tw.com.cydatro.app.repositories.models.StoreOrderModel
import util.gone
import util.visible
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class StoreOrderItemDelegate(val listener: ItemEventListener) : BaseBinderAdapter() {

    override fun createItemBinding(viewType: Int): Int {
        return 2131492923
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        val b = binding as CartAdapterOrderBinding
        val data = item as StoreOrderModel.Item

        b.button.gone()
        b.shipping.gone()
        b.status.visible()
        b.tip.gone()

        b.id.text = context.getString(2131952206, data.no)
        b.name.text = data.summary
        b.date.text = data.saleDate.corpLocalTime
        b.price.setSignedNumber(data.amount)
        b.status.text = data.status

        b.type.setTextOrHide(data.tagName)

        b.button.setOnClickListener(null)

        if (data.shippingType == "自取") {
            // 自取
            var date: String? = null
            if (data.pickupDate != null) {
                date = "（取貨日" + data.pickupDate.corpLocalTime + "）"
            }
            var error: String? = null
            if (data.status == "未取貨") {
                error = "請於預定取貨日前往門市取貨！"
            }
            b.shipping.setTextOrHide(data.shopName + (date ?: ""))
            b.tip.setTextOrHide(error)
            b.tip.setTextColor(context.getColorCompat(2131100627))
            b.tip.setBackgroundColor(context.getColorCompat(2131100634))
        } else {
            b.shipping.setTextOrHide(data.saleStore)
        }

        val status = data.status
        if (status == "未出貨") {
            b.status.setTextColor(context.getColorCompat(2131100627))
        } else if (status == "未取貨") {
            b.status.gone()
            b.button.visible()
            b.button.setOnClickListener(
                StoreOrderClickListener(
                    this, data, position, 0
                )
            )
        } else {
            b.status.setTextColor(context.getColorCompat(2131099788))
        }

        b.container.setOnClickListener(StoreOrderClickListener(this, data, position, 1))
    }
}
