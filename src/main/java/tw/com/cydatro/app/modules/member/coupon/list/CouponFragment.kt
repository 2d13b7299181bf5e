/*
 * Hosts three coupon list pages under tabs. Each page is a CouponListFragment created with index
 * 0, 1 or 2 and paired by position with the three tab titles. The tab layout and the pager come
 * from the binding, so onAfterViewCreated hands titles and pages to setupTabs only once the view
 * is bound.
 */
package tw.com.cydatro.app.modules.member.coupon.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.ui.coupon.CouponTabsBase
import app.color.cam16.BindingConfig
import com.google.android.material.tabs.TabLayout
import app.ui.coupon.CouponListFragment
import app.ui.coupon.PageAdapter
import app.ui.coupon.CouponListViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabPagerBaseBinding

/**
 * 票券主頁面 Fragment
 * 包含 ViewPager2 顯示多頁票券清單
 */
@AndroidEntryPoint
class CouponFragment : CouponTabsBase<TabPagerBaseBinding, CouponListViewModel>() {

    private val viewModel: CouponListViewModel by viewModels()

    /**
     * Order matters: the title at index i labels the page built with newInstance(i).
     */
    val tabTitles = listOf("未使用", "已使用", "已過期")

    private val pages: Lazy<List<Fragment>> = lazy {
        // List(3) has to stay the same size as tabTitles, or titles and pages stop lining up.
        List(3) { CouponListFragment.newInstance(it) }
    }

    override fun getBindingConfig(): BindingConfig {
        // 版面資源 ID
        return BindingConfig(2131493048, viewModel)
            .apply {
                add(1, PageAdapter(this@CouponFragment))
            }
    }

    override fun getTabLayout(): TabLayout {
        // binding!! throws if this is called before the view is bound or after it is cleared.
        return binding!!.tabs
    }

    override fun getViewPager(): ViewPager2 {
        return binding!!.pager
    }

    override fun onAfterViewCreated() {
        val value = pages.value
        setupTabs(tabTitles, value)
    }
}
