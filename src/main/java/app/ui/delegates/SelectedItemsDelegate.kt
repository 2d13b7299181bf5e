/*
 * Binds the payment page as a vertical list of payment options. The delegate keeps one lazily made
 * adapter, built on first use with a MethodCheckDelegate that shares this delegate's listener.
 * Each bind reuses that adapter and submits only the payments whose enabled flag is true.
 */
package app.ui.delegates

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.StepItemClickListener
import app.checkout.view.PaymentsPage
import app.databinding.RecyclerBinding
import app.listener.ItemEventListener
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.checkout.view.PaymentItem
import app.viewholder.LifecycleViewHolder

class SelectedItemsDelegate(listener: StepItemClickListener) : BaseBinderAdapter() {
    val listener: ItemEventListener<Any?> = listener as ItemEventListener<Any?>
    // recycler view adapter
    val adapter = lazy { SingleBinderAdapter(MethodCheckDelegate(this.listener)) }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as RecyclerBinding)
        val i = (item as PaymentsPage)
        val recyclerView = binding.recyclerView
        recyclerView.setupVerticalList(0f, 0f)
        recyclerView.adapter = this.adapter.value
        // Each payment is cast to PaymentItem, and disabled ones are dropped before submitting, so
        // a page with none enabled shows an empty list.
        this.adapter.value.submitList(i.payments.filter { (it as PaymentItem).enabled }.toList())
    }

    @LayoutRes
    override fun createItemBinding(viewType: Int): Int = R.layout.holder_cart_order_payment
}
