/*
 * Binds a topic chip whose label shows the topic name. Its tap action is rebuilt from the item on
 * each bind, so a recycled chip opens its current topic.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.databinding.TitleTextBinding2
import app.ui.ext.setClickAction
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.PromotionModel

class TopicItemDelegate : TypedBinderAdapter<TitleTextBinding2, PromotionModel.Topic>() {
    override fun getItemLayoutId(viewType: Int): Int = 2131492954

    override fun onBindItem(
        binding: TitleTextBinding2,
        holder: LifecycleViewHolder,
        item: PromotionModel.Topic,
        position: Int
    ) {
        binding.label.text = item.name
        // The chip opens its topic by type and id, as the topic's banner does.
        binding.root.setClickAction(context2.getString(R.string.app_banner_action, item.type, item.id), null, null, null)
    }
}
