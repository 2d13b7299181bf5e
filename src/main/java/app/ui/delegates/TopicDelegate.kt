/*
 * Binds a promotion topic as a tappable label. The text shows the topic name, and the root view's
 * click action is the app_topic_url string formatted with the topic id. Only the first argument of
 * setClickAction is given; the other three are null.
 */
package app.ui.delegates

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.TitleTextBinding
import app.ui.ext.setClickAction
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.PromotionModel

class TopicDelegate
    : BaseBinderAdapter() {

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as TitleTextBinding)
        val i = (item as PromotionModel.Topic)
        // update label
        binding.textView.text = i.name
        // set link address
        binding.root.setClickAction(context2.getString(R.string.app_topic_url, i.id), null, null, null)
    }

    @LayoutRes
    override fun createItemBinding(viewType: Int): Int = R.layout.holder_cart_order_tip
}
