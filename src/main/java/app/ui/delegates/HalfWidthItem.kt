/*
 * Sizes each row when it is attached, not when it is bound, so the width rule applies to every
 * item this delegate shows.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import android.view.ViewGroup
import app.actions.Converters
import app.binder.BaseBinderAdapter
import app.databinding.TaskItemBinding3
import app.viewholder.LifecycleViewHolder

class HalfWidthItem : BaseBinderAdapter() {

    override fun createItemBinding(position: Int): Int {
        return 2131492917
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        binding as TaskItemBinding3
        // Replaces the root's layout params on each attach; a screenWidth of 1080 gives a width of
        // 648.
        binding.root.layoutParams = ViewGroup.LayoutParams(
                (0.6f * Converters.screenWidth()).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


}
