/*
 * Sets up a ViewPager2 of child fragments linked to a TabLayout and unlinks them when the binding
 * is destroyed. setupTabs must run after the view exists, because it uses viewLifecycleOwner and
 * childFragmentManager.
 */
package app.ui.base2

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.list.ListFragmentStateAdapter
import app.viewmodel4.BaseViewModel

abstract class ViewPagerTabFragment<VB:ViewDataBinding,VM:BaseViewModel> : ViewModelBindingFragment<VB,VM>(){

    var tabMediator: TabLayoutMediator? = null

    /**
     * Dropping the adapter lets the pager release its child fragments, and detaching stops the
     * mediator from tracking the pager.
     */
    final override fun onDestroyBinding() {
        getViewPager().adapter = null
        tabMediator?.detach()
        tabMediator = null
    }

    abstract fun getTabLayout(): TabLayout

    abstract fun getViewPager(): ViewPager2

    open fun setTabTitle(tab: TabLayout.Tab, name: String) {
        tab.text = name
    }

    fun setupTabs(tabs: List<String>, fragments: List<Fragment>) {
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0; turning off prefetch
        // stops neighbouring pages from being built early.
        val recyclerView = getViewPager().getChildAt(0)
        (recyclerView as RecyclerView)?.layoutManager?.isItemPrefetchEnabled=false
        getViewPager().adapter = ListFragmentStateAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            fragments,
            0
        )
        // Attach needs the pager adapter set first; tabs needs a title for every fragment
        // position, or tabs[position] throws.
        tabMediator = TabLayoutMediator(
            getTabLayout(),
            getViewPager(),
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                setTabTitle(tab, tabs[position])
            }).apply { attach() }
    }

}
