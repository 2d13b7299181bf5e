/*
 * Binds an ActionNormal row and wires its three buttons to OrderButtonClickListener with variants
 * 0, 1 and 2. Each click reaches actionListener with the row's suborder.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ActionNormal
import app.databinding.ThreeButtonBinding
import app.listener.ItemEventListener
import app.order.suborder.SubOrderListener
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import androidx.viewbinding.ViewBinding

class OrderButtonsAdapter(actionListener: SubOrderListener) : BaseBinderAdapter() {
	/**
	 * Construction throws ClassCastException unless the given SubOrderListener also implements
	 * ItemEventListener.
	 */
	val actionListener: ItemEventListener<Any?> = actionListener as ItemEventListener<Any?>

	override fun createItemBinding(position: Int): Int = R.layout.holder_suborder_detail_action_normal

	override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, model: Identifiable, position: Int) {
		binding as ThreeButtonBinding
		model as ActionNormal

		// The listeners keep the position passed to this bind, so if the row moves without
		// rebinding, clicks report its old position.
		binding.firstButton.setOnClickListener(OrderButtonClickListener(this, model, position, 0))
		binding.secondButton.setOnClickListener(OrderButtonClickListener(this, model, position, 1))
		binding.thirdButton.setOnClickListener(OrderButtonClickListener(this, model, position, 2))
	}

}
