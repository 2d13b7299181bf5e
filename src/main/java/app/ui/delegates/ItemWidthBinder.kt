/*
 * Sizes each item to three quarters of the screen width when it is attached.
 */
package app.ui.delegates

import android.view.ViewGroup
import app.actions.Converters
import app.binder.BaseBinderAdapter
import app.databinding.RecipeItemBinding
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class ItemWidthBinder : BaseBinderAdapter() {

    override fun createItemBinding(viewType: Int): Int {
        return 2131492951
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        binding as RecipeItemBinding
        // For example, a screen width of 1080 gives (1080 × 0.75).toInt() = 810. The new params
        // replace any params set by the layout, and the height becomes WRAP_CONTENT.
        val width = (Converters.screenWidth() * 0.75F).toInt()
        binding.root.layoutParams = ViewGroup.LayoutParams(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}
