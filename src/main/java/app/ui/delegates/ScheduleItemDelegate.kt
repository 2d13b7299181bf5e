/*
 * Binds a promotion schedule card and, on every bind, sets the schedule's type to topic.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.databinding.PromotionItemBaseBinding
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.PromotionModel

class ScheduleItemDelegate : TypedBinderAdapter<PromotionItemBaseBinding, PromotionModel.Schedule>() {

    override fun getItemLayoutId(viewType: Int): Int = 2131492946

    override fun onItemAttached(binding: PromotionItemBaseBinding, holder: LifecycleViewHolder) {

    }

    override fun onBindItem(
        binding: PromotionItemBaseBinding,
        holder: LifecycleViewHolder,
        item: PromotionModel.Schedule,
        position: Int
    ) {
        // The change is made on the item object itself, so any other holder of that schedule
        // object sees the new type as well.
        item.type = "topic"
    }
}
