/*
 * Binds an ActionUnPay row: createItemBinding returns one constant for every position, and the
 * row's button gets an ItemClickListener built from the position, the constant 23, this delegate
 * and the item.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ActionUnPay
import app.databinding.ButtonBinding2
import app.listener.ItemEventListener
import app.order.suborder.SubOrderListener
import app.viewholder.LifecycleViewHolder

class ActionListenerItem(listener: SubOrderListener) : BaseBinderAdapter() {

    /**
     * The cast is unchecked for the generic type and throws ClassCastException if the given
     * listener is not an ItemEventListener.
     */
    val listener: ItemEventListener<Any?> = listener as ItemEventListener<Any?>

    override fun createItemBinding(position: Int): Int {
        return 2131493264
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as ButtonBinding2
        item as ActionUnPay

        binding.button.setOnClickListener(ItemClickListener(position, 23, this, item))

    }

}
