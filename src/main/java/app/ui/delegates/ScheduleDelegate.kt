/*
 * Pages promotion schedules in a looping banner. Each page uses dialog_item and loads the
 * schedule's image resized to 351 by 146 with cover fit. Tapping the page runs the action built
 * from the app_banner_action string, formatted with "promotion" and the schedule id. The owner
 * delegate supplies the context for that string.
 */
package app.ui.delegates

import tw.com.cydatro.app.R
import app.banner.ItemViewHolder
import app.banner.LoopingPagerAdapter
import app.databinding.DialogItemBinding
import app.ui.ext.setClickAction
import app.ui.ext.setResizedImageUri
import tw.com.cydatro.app.repositories.models.PromotionModel

class ScheduleDelegate(owner: BannerPagerDelegate) : LoopingPagerAdapter<Any>() {
    val owner: BannerPagerDelegate = owner

    override fun getItemLayoutId(): Int {
        return R.layout.dialog_item
    }

    override fun bindItem(holder: ItemViewHolder, data: Any) {
        val i = data as PromotionModel.Schedule
        val binding = DialogItemBinding.bind(holder.itemView)
        // handle image action
        binding.image.setResizedImageUri(i.image, width = 351f, height = 146f, fit = "cover")
        binding.root.setClickAction(owner.context2.getString(R.string.app_banner_action, "promotion", i.id), null, null, null)
    }
}
