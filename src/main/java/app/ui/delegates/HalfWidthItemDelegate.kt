/*
 * Sizes each article card to 70 percent of the screen width when it is attached.
 */
package app.ui.delegates

import android.view.ViewGroup
import app.actions.Converters
import app.api.Identifiable
import app.binder.TypedBinderAdapter
import app.databinding.ArticleBindingBase
import app.viewholder.LifecycleViewHolder

class HalfWidthItemDelegate : TypedBinderAdapter<ArticleBindingBase, Identifiable>() {

    override fun getItemLayoutId(viewType: Int): Int = 2131492903

    override fun onItemAttached(binding: ArticleBindingBase, holder: LifecycleViewHolder) {
        // For example, a 1080-wide screen gives a width of 756; -2 is WRAP_CONTENT for the height.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            (Converters.screenWidth() * 0.7f).toInt(), -2
        )
    }
}
