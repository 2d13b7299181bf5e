/*
 * Binds a promotion group row whose vertical inner list shows the group's items. On attach, the
 * row is sized to three quarters of the screen width.
 */
package app.ui.delegates

import android.view.ViewGroup
import app.actions.Converters
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.PromotionBindingBase
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.HomeModel
import androidx.viewbinding.ViewBinding

class PromotionGroupAdapter : BaseBinderAdapter() {
	override fun createItemBinding(position: Int) = R.layout.holder_home_promotion

	override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, model: Identifiable, position: Int) {
		binding as PromotionBindingBase
		model as HomeModel.PromotionGroup

		// A new inner adapter is built on every bind, so rows share no item state. The items go
		// both to the constructor and to submitList.
		val adapter = SingleBinderAdapter(ItemViewTypeCartRecommendProduct(), model.items)
		with(binding.itemList) {
			setupVerticalList(-12f, 0f)
			setAdapter(adapter)
		}
		adapter.submitList(model.items)
	}

	override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
		binding as PromotionBindingBase
		// With a screen width of 1080, 1080 × 0.75 = 810, and -2 keeps the height at WRAP_CONTENT.
		val width = (Converters.screenWidth() * 0.75f).toInt()
		binding.root.layoutParams = ViewGroup.LayoutParams(width, -2)
	}
}
