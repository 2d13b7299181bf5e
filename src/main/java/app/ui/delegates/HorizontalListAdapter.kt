/*
 * Binds a shortcut row that holds a horizontal RecyclerView. The inner adapter comes from flag 15
 * of ScreenAdapterFactory and is created once per HorizontalListAdapter. On attach it is installed
 * on the row's list; on bind its items are replaced with the model's.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ShortcutItem
import app.databinding.HorizontalListBinding
import app.list.SingleBinderAdapter
import app.recycler.restoreScrollState
import app.recycler.setupHorizontalList
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import androidx.viewbinding.ViewBinding

class HorizontalListAdapter : BaseBinderAdapter() {
	/**
	 * A single inner adapter serves every row, so binding one row replaces the items shown by all
	 * other attached rows.
	 */
	val adapter = lazy(ScreenAdapterFactory(15))

	override fun createItemBinding(position: Int): Int = R.layout.holder_home_shortcut

	override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, model: Identifiable, position: Int) {
		binding as HorizontalListBinding
		model as ShortcutItem
		(adapter.value as SingleBinderAdapter).submitList(model.items)

		val recyclerView = binding.recyclerView
		recyclerView.restoreScrollState(model)
	}

	override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
		binding as HorizontalListBinding
		val recyclerView = binding.recyclerView
		recyclerView.setupHorizontalList(16f)
		recyclerView.adapter = adapter.value as SingleBinderAdapter
	}
}
