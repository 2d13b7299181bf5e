/*
 * Binds an ActionStore row with three buttons, each with a SubOrderClickListener2 that reports
 * clicks on the item's suborder to the listener held here.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.binder.BaseBinderAdapter
import app.api.Identifiable
import app.checkout.view.ActionStore
import app.databinding.ButtonBarBaseBinding
import app.listener.ItemEventListener
import app.order.suborder.SubOrderListener
import app.viewholder.LifecycleViewHolder

class OrderActionItem(listener: SubOrderListener) : BaseBinderAdapter() {

    /**
     * SubOrderClickListener2 reads this field through its owner; the generic cast is unchecked.
     */
    val listener : ItemEventListener<Any?> = listener as ItemEventListener<Any?>

    override fun createItemBinding(position: Int): Int {
        return 2131493263
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as ButtonBarBaseBinding
        item as ActionStore

        // Kinds 0, 1 and 2 go to buttonThree, buttonTwo and buttonOne, in that order.
        binding.buttonThree.setOnClickListener(SubOrderClickListener2(this,item,position,0))
        binding.buttonTwo.setOnClickListener(SubOrderClickListener2(this,item,position,1))
        binding.buttonOne.setOnClickListener(SubOrderClickListener2(this,item,position,2))

    }

}
