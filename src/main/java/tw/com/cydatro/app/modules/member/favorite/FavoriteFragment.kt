package tw.com.cydatro.app.modules.member.favorite

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import app.color.cam16.BindingConfig
import app.databinding.PagerToolbarBinding2
import app.exchange.fragment.DefaultValueFactory
import app.listing.BaseFavoriteFragment
import app.listing.FavoriteFragmentRef
import app.modules.callbacks.CallbackHandler
import app.modules.callbacks.LambdaDispatcher
import app.listing.FavoriteViewModel
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R
import livedata.observeLiveData

class FavoriteFragment : BaseFavoriteFragment<PagerToolbarBinding2,FavoriteViewModel>() {
    /**
     * Titles are looked up by pager position, so their order must match the pages.
     */
    var tabTitles = listOf("食譜", "閲讀")

    /**
     * The recipe page, then the reading page; lazy keeps one list of pages per fragment.
     */
    val pages by lazy {
        DefaultValueFactory(4)() as List<Fragment>
    }

    val viewModel: FavoriteViewModel by viewModels()

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.fragment_member_favorite, viewModel).apply {
            add(BR.handler, FavoriteFragmentRef(this@FavoriteFragment))
        }
    override fun getTabLayout(): TabLayout = binding!!.tabLayout

    override fun getViewPager(): ViewPager2 = binding!!.pager
    override fun onAfterViewCreated() {
        // The pages and tabs are set up once the totals are in, so the titles carry the counts.
        observeLiveData(viewModel.favoriteIndex, true, onEmpty = {
            LambdaDispatcher(28, this)()
        }, onSuccess = {
            CallbackHandler(23, this)(it)
        })
    }
}
