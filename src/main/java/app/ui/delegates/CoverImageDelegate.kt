/*
 * Pages through image URI strings in a looping pager, with one cover image on each page.
 */
package app.ui.delegates

import app.actions.Converters
import app.banner.ItemViewHolder
import app.banner.LoopingPagerAdapter
import androidx.viewbinding.ViewBindings
import app.ui.ext.setResizedImageUri
import com.facebook.drawee.view.SimpleDraweeView
import tw.com.cydatro.app.R

class CoverImageDelegate : LoopingPagerAdapter<String>() {
    override fun bindItem(holder: ItemViewHolder, data: String) {
        with(holder) {
            // Throws NullPointerException naming the missing id if the page layout lacks
            // cover_image, so a layout mismatch fails at bind time.
            val cover = ViewBindings.findChildViewById(itemView, R.id.cover_image) as SimpleDraweeView?
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.cover_image))
            cover.setResizedImageUri(data, 500f, 500f, "cover")
            // Width and height both take the screen width, which makes each cover a square as wide
            // as the screen; the params object is changed in place.
            val rel = cover.layoutParams
            rel.width = Converters.screenWidth()
            rel.height = Converters.screenWidth()
        }
    }

    override fun getItemLayoutId(): Int = R.layout.layout_product_cover
}
