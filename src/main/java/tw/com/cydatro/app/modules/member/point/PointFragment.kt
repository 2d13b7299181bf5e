package tw.com.cydatro.app.modules.member.point

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.color.cam16.BindingConfig
import com.google.android.material.tabs.TabLayout
import app.databinding.TabPagerBindingBase
import observer.observeResult
import app.point.ListViewModel
import app.point.PointFragmentAction
import app.point.PointFragmentBase
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R

/**
 * 積點
 */
class PointFragment : PointFragmentBase<TabPagerBindingBase, ListViewModel>() {
    /**
     * View Model
     */
    val viewModel: ListViewModel by viewModels()

    /**
     * Order must match tabFragments: index 0 is PointListFragment, index 1 is PointUseFragment.
     */
    val tabTitles = listOf("累點紀錄", "兌點紀錄")

    private val tabFragments by lazy {
        // Factories rather than instances, so each tab's fragment is only built when it is
        // invoked.
        listOf<() -> Fragment>({ PointListFragment() }, { PointUseFragment() })
    }

    /**
     * 注入顯示項目
     */
    override fun createController(): BindingConfig {
        val config = BindingConfig(R.layout.main_tab_pager, viewModel)
        config.addHandler(BR.handler, PointFragmentAction(this))
        return config
    }

    override val tabLayout: TabLayout
        get() = binding!!.tabs

    override val viewPager: ViewPager2
        get() = binding!!.pager

    override fun onBeforeViewCreated() {
        // The summary updates only on success; refreshTabs runs in onFinish instead.
        observeResult(
            viewModel.showId,
            true,
            onSuccess = { viewModel.updateSummary(it) },
            onFinish = { viewModel.refreshTabs() }
        )
    }

    override fun onAfterViewCreated() {
        setupTabs(tabTitles, tabFragments)
    }
}
