package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.databinding.TitleTextBinding2
import app.ui.ext.setClickAction
import app.viewholder.LifecycleViewHolder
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
        // The action string is formatted with 0 and the topic id, so each row gets an action built
        // from its own id.
        binding.root.setClickAction(context2.getString(2131952222, 0, item.id), null, null, null)
    }
}
