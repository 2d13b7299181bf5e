/*
 * Binds the donate action row and wires its three buttons to SubOrderClickListener with variants
 * 0, 1 and 2. Every click reaches actionListener with the row's suborder.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.DonateActionItem
import app.databinding.ButtonBarBinding
import app.listener.ItemEventListener
import app.order.suborder.SubOrderListener
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import androidx.viewbinding.ViewBinding

class OrderActionAdapter(actionListener: SubOrderListener) : BaseBinderAdapter() {
	/**
	 * The SubOrderListener must also implement ItemEventListener, or this cast throws
	 * ClassCastException during construction.
	 */
	val actionListener: ItemEventListener<Any?> = actionListener as ItemEventListener<Any?>

	override fun createItemBinding(position: Int): Int = R.layout.holder_suborder_detail_action_donate

	override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, model: Identifiable, position: Int) {
		binding as ButtonBarBinding
		model as DonateActionItem
		// position is captured at bind time, so a click reports the position from the row's last
		// bind.
		binding.firstButton.setOnClickListener(SubOrderClickListener(this, model, position, 0))
		binding.secondButton.setOnClickListener(SubOrderClickListener(this, model, position, 1))
		binding.thirdButton.setOnClickListener(SubOrderClickListener(this, model, position, 2))
	}

}
