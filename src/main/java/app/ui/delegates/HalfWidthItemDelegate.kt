package app.ui.delegates

import android.view.ViewGroup
import app.actions.Converters
import app.api.Identifiable
import app.binder.TypedBinderAdapter
import app.databinding.TopicItemBinding
import app.viewholder.LifecycleViewHolder

class HalfWidthItemDelegate : TypedBinderAdapter<TopicItemBinding, Identifiable>() {

    override fun getItemLayoutId(viewType: Int): Int = 2131492903

    override fun onItemAttached(binding: TopicItemBinding, holder: LifecycleViewHolder) {
        // Width is 70% of the screen width, truncated: a 1080 px screen gives 756 px. Height -2 is
        // WRAP_CONTENT.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            (Converters.screenWidth() * 0.7f).toInt(), -2
        )
    }
}
