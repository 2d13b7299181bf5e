/*
 * Shows a cashier result's suborders as a nested vertical list inside one row. The inner adapter,
 * from flag 0 of ScreenAdapterFactory, is made once per OrderSuborderAdapter. Each bind configures
 * the RecyclerView, installs that adapter and divider, submits the suborders and then suppresses
 * layout.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.CashierResultBanner
import app.databinding.EmptyListBinding
import app.list.SingleBinderAdapter
import app.recycler.addDivider
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import androidx.viewbinding.ViewBinding

class OrderSuborderAdapter : BaseBinderAdapter() {
	val suborderAdapter = lazy(ScreenAdapterFactory(0))

	override fun createItemBinding(position: Int): Int = R.layout.holder_cart_finish_preorder

	override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, model: Identifiable, position: Int) {
		binding as EmptyListBinding
		model as CashierResultBanner
		val recyclerView = binding.recyclerView
		recyclerView.setupVerticalList(0f, 0f)
		recyclerView.adapter = suborderAdapter.value as SingleBinderAdapter
		recyclerView.addDivider(R.drawable.divider)
		(suborderAdapter.value as SingleBinderAdapter).submitList(model.result.suborders)
		// suppressLayout(true) makes the RecyclerView postpone layout requests and drop scroll
		// calls until it is called with false.
		recyclerView.suppressLayout(true)
	}
}
