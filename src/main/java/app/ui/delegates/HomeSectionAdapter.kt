/*
 * Binds a titled horizontal section whose inner list is filled from a RecipeSection model. Two
 * lazily created adapters belong to each HomeSectionAdapter instance and are shared by every row
 * it binds: flag 13, a SingleBinderAdapter of ItemWidthBinder, and flag 14, a BoundItemAdapter
 * built with HomeMoreBindingInflater. On attach the list gets a snap helper, its layout setup and
 * the combined adapter; on bind the texts are set and the inner list's items are replaced.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.RecipeSection
import app.databinding.HorizontalListBindingBase2
import app.list.BoundItemAdapter
import app.list.SingleBinderAdapter
import app.recycler.createAdapter
import app.recycler.restoreScrollState
import app.recycler.setupHorizontalList
import app.ui.ext.setClickAction
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import ui.snap.LinearSnapHelperImpl
import androidx.viewbinding.ViewBinding

class HomeSectionAdapter : BaseBinderAdapter() {
	/**
	 * lazy runs the factory on the first access to value and returns that same instance on every
	 * later access.
	 */
	val itemAdapter = lazy(ScreenAdapterFactory(13))
	val spacedAdapter = lazy(ScreenAdapterFactory(14))

	override fun createItemBinding(position: Int): Int = R.layout.holder_recycler_scroll_title

	override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, model: Identifiable, position: Int) {
		binding as HorizontalListBindingBase2
		model as RecipeSection
		with(binding) {
			moreText.setText(context2.getString(2131951820))
			titleText.setText(context2.getString(2131952109))
			titleText.setClickAction(context2.getString(2131952279), null, null, null)
			(itemAdapter.value as SingleBinderAdapter).submitList(model.items)

			horizontalList.restoreScrollState(model)
		}
	}

	override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
		binding as HorizontalListBindingBase2
		with(binding.horizontalList) {
			LinearSnapHelperImpl().attachToRecyclerView(this)
			setupHorizontalList(-12f)
			// Because the combined adapter wraps the shared itemAdapter, a later submitList in
			// onBindItem changes what every attached row of this adapter shows.
			setAdapter((itemAdapter.value as SingleBinderAdapter).createAdapter(spacedAdapter.value as BoundItemAdapter))
		}
	}
}
