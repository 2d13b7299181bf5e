/*
 * Shows point history as two tabs, each a RefreshListFragment created with index 0 or 1. The
 * fragment-scoped ListViewModel is bound to the page layout, and its stateHolder is observed
 * before the view exists. onAfterViewCreated hands the titles and new tab fragments to setupTabs.
 */
package tw.com.cydatro.app.modules.member.point

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.color.cam16.BindingConfig
import com.google.android.material.tabs.TabLayout
import app.databinding.TabPagerBindingBase
import app.point.ListViewModel
import app.point.PointFragmentAction
import app.point.PointFragmentBase
import app.point.PointFragmentRef
import app.point.RefreshListFragment
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R
import livedata.observeLiveData

/**
 * 積點
 */
class PointFragment : PointFragmentBase<TabPagerBindingBase, ListViewModel>() {
    /**
     * View Model
     */
    val viewModel: ListViewModel by viewModels()

    /**
     * Titles pair by position with tabFragments, so both lists must keep the same order and
     * length.
     */
    val tabTitles = listOf("累點紀錄", "兌點紀錄")

    /**
     * Factories rather than fragments, so each onAfterViewCreated call maps them to new instances.
     */
    private val tabFragments by lazy {
        listOf<() -> Fragment>({ RefreshListFragment.newInstance(0) }, { RefreshListFragment.newInstance(1) })
    }

    /**
     * 注入顯示項目
     */
    override fun getBindingConfig(): BindingConfig {
        val config = BindingConfig(R.layout.fragment_member_point, viewModel)
        config.add(BR.handler, PointFragmentRef(this))
        return config
    }

    override fun getTabLayout(): TabLayout = binding!!.tabs

    override fun getViewPager(): ViewPager2 = binding!!.pager

    override fun onBeforeViewCreated() {
        // The summary loads when the status is empty; the layout shows it from stateHolder.
        observeLiveData(
            viewModel.stateHolder,
            true,
            onEmpty = { PointFragmentAction(this, 0).invoke() }
        )
    }

    override fun onAfterViewCreated() {
        // Each factory is invoked here, giving setupTabs one freshly created fragment per title.
        setupTabs(tabTitles, tabFragments.map { it() })
    }
}
