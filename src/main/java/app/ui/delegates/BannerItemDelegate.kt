/*
 * Binds one home banner page in a looping pager: the banner image is loaded through the resize
 * helper with 375 and 157 passed to it, and tapping the page runs the banner's link action.
 */
package app.ui.delegates

import app.banner.ItemViewHolder
import app.banner.LoopingPagerAdapter
import app.databinding.DialogItemBinding
import app.ui.ext.setResizedImageUri
import app.ui.ext.setClickAction
import tw.com.cydatro.app.repositories.models.HomeModel

class BannerItemDelegate : LoopingPagerAdapter<HomeModel.Banner>() {
    override fun getItemLayoutId(): Int = 2131492905

    override fun bindItem(view: ItemViewHolder, data: HomeModel.Banner) {
        val viewBinding = DialogItemBinding.bind(view.itemView)
        viewBinding.image.setResizedImageUri(data.image, 375f, 157f)
        viewBinding.root.setClickAction(data.link, null, null, null)
    }

}
