package tw.com.cydatro.app.modules.member.favorite

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.color.cam16.BindingConfig
import app.databinding.PagerToolbarBinding2
import extensions.observeLiveData
import app.listing.BaseFavoriteFragment
import favorite.FavoriteClickProxy
import app.listing.FavoriteViewModel
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R

class FavoriteFragment : BaseFavoriteFragment<PagerToolbarBinding2,FavoriteViewModel>() {
    /**
     * Titles are looked up by pager position, so their order must match the page factories in
     * adapter.
     */
    private var tabTitles = listOf("食譜", "閲讀")

    /**
     * Pages are built through lambdas, so each page fragment is created only when the pager asks
     * for it; lazy keeps one adapter per fragment.
     */
    private val adapter by lazy {
        ViewPagerAdapter(listOf(
            { FavoriteListFragment.newInstance(true) },
            { FavoriteReadListFragment.newInstance(true) }))
    }

    private val viewModel: FavoriteViewModel by viewModels()

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.fragment_favorite, viewModel).apply {
            add(BR.handler, FavoriteClickProxy(this@FavoriteFragment))
        }
    override fun getTabLayout(): TabLayout = binding!!.tabs

    override fun getViewPager(): ViewPager2 = binding!!.pager
    override fun observeData() {
        // TabLayoutMediator.attach() fails when the pager has no adapter, and the adapter is set
        // in onSuccess.
        observeLiveData(viewModel.favoriteResult, true, onSuccess = {
            getViewPager().adapter = adapter
        }, onValue = {
            TabLayoutMediator(getTabLayout(), getViewPager()) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        })
    }
}
