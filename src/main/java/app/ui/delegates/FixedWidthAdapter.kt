package app.ui.delegates

import android.view.ViewGroup
import app.actions.screenWidth
import app.binder.BaseBinderAdapter
import app.databinding.BaseTaskBinding
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R

class FixedWidthAdapter : BaseBinderAdapter() {
	override fun createItemBinding(position: Int) = R.layout.base_task

	override fun onItemAttached(binding: O0.a_2, holder: LifecycleViewHolder) {
		binding as BaseTaskBinding
		// Each card is 60% of the screen wide, e.g. 648 px of 1080 px. The height of -2 means wrap
		// content.
		val width = (screenWidth() * 0.6f).toInt()
		binding.i.layoutParams = ViewGroup.LayoutParams(width, -2)
	}
}
