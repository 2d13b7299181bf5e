/*
 * Binds one payment option row. The payment view is checked when the item's payment method equals
 * the row's option. A tap on the container goes through an ItemClickListener built with the
 * position, kind 15, the item and this delegate, whose listener field holds the one passed in.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.PaymentItem
import app.databinding.PaymentViewBinding
import app.listener.ItemEventListener
import app.viewholder.LifecycleViewHolder

class MethodCheckDelegate(listener: ItemEventListener<Any?>) : BaseBinderAdapter() {
    val listener: ItemEventListener<Any?> = listener

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as PaymentViewBinding)
        val i = (item as PaymentItem)
        binding.paymentView.setChecked(i.payment.method == i.option)
        binding.container.setOnClickListener(ItemClickListener(position, 15, i, this))
    }

    override fun createItemBinding(viewType: Int): Int = R.layout.item_cart_order_payment
}
