/*
 * Gives each card_home_task_activity row a fixed width of 60% of the screen and a wrap-content
 * height when its holder is attached.
 */
package app.ui.delegates

import android.view.ViewGroup
import app.actions.Converters
import app.binder.BaseBinderAdapter
import app.databinding.BaseTaskBinding
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import androidx.viewbinding.ViewBinding

class FixedWidthAdapter : BaseBinderAdapter() {
	override fun createItemBinding(position: Int) = R.layout.card_home_task_activity

	override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
		binding as BaseTaskBinding
		// toInt truncates, so a screen width of 1080 gives 648, and 1081 (648.6) gives 648 as
		// well.
		val width = (Converters.screenWidth() * 0.6f).toInt()
		// -2 is ViewGroup.LayoutParams.WRAP_CONTENT; fresh params replace the root's existing ones
		// on every attach.
		binding.root.layoutParams = ViewGroup.LayoutParams(width, -2)
	}
}
