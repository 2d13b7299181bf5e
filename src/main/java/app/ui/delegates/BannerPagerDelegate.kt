/*
 * Binds one of three banner sections into a looping banner pager, with the kind fixed at
 * construction choosing the layout, binding type, page adapter and item type together. Kind 0
 * binds a banner section with full-width pages, kind 1 a gallery whose indicator is built in code,
 * and any other value a looping list header with spaced pages and the layout's own indicator. The
 * page adapter is built lazily once and shared by every row this delegate binds. Each bind applies
 * the pager settings first and then hands the items to create().
 */
package app.ui.delegates

import app.actions.Converters
import app.api.Identifiable
import app.banner.LoopingPagerAdapter
import app.binder.BaseBinderAdapter
import androidx.viewbinding.ViewBinding
import app.checkout.view.BannerSection
import app.checkout.view.GalleryItem
import app.checkout.view.ItemListHeader
import androidx.core.content.ContextCompat
import app.databinding.BannerBinding
import app.databinding.BannerBinding3
import app.databinding.BannerIndicatorBinding
import com.zhpan.indicator.IndicatorChecks
import app.viewholder.LifecycleViewHolder
import com.zhpan.indicator.FigureIndicatorView

class BannerPagerDelegate(val kind: Int) :
    BaseBinderAdapter() {
    /**
     * Only the branch matching kind is ever built; 1 and 2 have their own factories, and 0 or any
     * other value uses the main banner factory.
     */
    private val adapterLazy: Lazy<Any> = when (kind) {
        1 -> lazy { ScreenAdapterFactory.createCoverBannerAdapter() }
        2 -> lazy { ScreenAdapterFactory.createBannerItemAdapter(this) }
        else -> lazy { ScreenAdapterFactory.createMainBannerAdapter() }
    }

    /**
     * Here 0 and 1 are named, and 2 shares the last layout with any other value; viewType is not
     * used.
     */
    override fun createItemBinding(viewType: Int): Int = when (kind) {
        0 -> 2131493199
        1 -> 2131493219
        else -> 2131493231
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        when (kind) {
            0 -> {
                // Each cast relies on the layout chosen for the same kind; a mismatch throws
                // ClassCastException.
                binding as BannerBinding3
                val banner = item as BannerSection
                val pager = binding.bannerPager
                pager.setAdapter(adapterLazy.value as BannerItemDelegate as LoopingPagerAdapter<Any>)
                pager.setAutoPlay(false)
                pager.setPageMargin(0)
                pager.setRevealWidth(0, 0)
                // drop the margin transformer set on the pager, if any
                pager.removeMarginPageTransformer()
                pager.create(banner.items)
            }

            1 -> {
                binding as BannerBinding
                val gallery = item as GalleryItem
                val pager = binding.bannerView
                pager.setAdapter(adapterLazy.value as CoverImageDelegate as LoopingPagerAdapter<Any>)
                pager.setAutoPlay(false)
                pager.setPageMargin(0)
                pager.setRevealWidth(0, 0)
                pager.removeMarginPageTransformer()
                // A new indicator is built on every bind, with an 18 dp radius and 12 dp text,
                // both converted to pixels.
                val indicator = FigureIndicatorView(context2)
                indicator.setRadius(Converters.dpToPx(18f))
                indicator.setTextSize(Converters.dpToPx(12f))
                indicator.setTextColor(ContextCompat.getColor(context2, 2131100625))
                indicator.setBackgroundColor(ContextCompat.getColor(context2, 2131100636))
                // If the check fails, the pager keeps whatever indicator it had before.
                if (IndicatorChecks.canAttach(indicator)) {
                    pager.setIndicatorView(indicator)
                }
                pager.setIndicatorStyle(4)
                pager.create(gallery.items)
            }

            else -> {
                binding as BannerIndicatorBinding
                val list = item as ItemListHeader
                val pager = binding.bannerViewPager
                pager.setAdapter(adapterLazy.value as ScheduleDelegate as LoopingPagerAdapter<Any>)
                pager.setCanLoop(true)
                // 10 dp is converted to pixels and truncated to an Int, e.g. 27.5 becomes 27.
                val spacing = Converters.dpToPx(10f)
                pager.setPageMargin(spacing.toInt())
                pager.setRevealWidth(0, 0)
                // Unlike kind 1, this indicator comes from the layout and is reused across binds.
                val indicator = binding.indicatorView
                // If the check fails, the pager keeps whatever indicator it had before.
                if (IndicatorChecks.canAttach(indicator)) {
                    pager.setIndicatorView(indicator)
                }
                pager.removeMarginPageTransformer()
                pager.create(list.items)
            }
        }
    }

}
