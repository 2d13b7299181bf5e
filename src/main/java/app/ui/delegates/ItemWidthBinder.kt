package app.ui.delegates

import android.view.ViewGroup
import app.actions.screenWidth
import app.binder.BaseBinderAdapter
import app.databinding.WideItemBinding
import app.viewholder.LifecycleViewHolder
import O0.a_2

class ItemWidthBinder : BaseBinderAdapter() {

    override fun createItemBinding(viewType: Int): Int {
        return 2131492951
    }

    /**
     * Each cell is three quarters of the screen wide, so 1080 px gives 810. Height wraps content,
     * and any existing params are replaced.
     */
    override fun onItemAttached(binding: a_2, holder: LifecycleViewHolder) {
        binding as WideItemBinding
        val width = (screenWidth() * 0.75F).toInt()
        binding.root.layoutParams = ViewGroup.LayoutParams(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}
