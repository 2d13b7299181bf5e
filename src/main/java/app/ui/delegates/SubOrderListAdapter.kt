/*
 * Shows a cashier result's suborders as a nested vertical list in the holder_cart_finish_normal
 * row. The inner adapter from flag 0 is created once per SubOrderListAdapter and shared by its
 * rows. Each bind sets up the list, installs the adapter and divider, submits the suborders and
 * then freezes layout.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.CashierResultDivider
import app.databinding.RecyclerBaseBinding
import app.list.SingleBinderAdapter
import app.recycler.addDivider
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import androidx.viewbinding.ViewBinding

class SubOrderListAdapter : BaseBinderAdapter() {
	val suborderAdapter = lazy(ScreenAdapterFactory(0))

	override fun createItemBinding(position: Int): Int = R.layout.holder_cart_finish_normal

	override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, model: Identifiable, position: Int) {
		binding as RecyclerBaseBinding
		model as CashierResultDivider
		val recyclerView = binding.recyclerView
		recyclerView.setupVerticalList(0f, 0f)
		recyclerView.adapter = suborderAdapter.value as SingleBinderAdapter
		recyclerView.addDivider(R.drawable.divider)
		(suborderAdapter.value as SingleBinderAdapter).submitList(model.result.suborders)
		// Once suppressed, the RecyclerView holds back layout requests and ignores scroll calls
		// until suppressLayout(false) is called.
		recyclerView.suppressLayout(true)
	}
}
