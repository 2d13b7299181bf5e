/*
 * Hosts four tabbed pages in a ViewPager2 under a TabLayout, pairing each title in tabTitles with
 * the fragment at the same position in tabItems. Once the view exists, onAfterViewCreated hands
 * both lists to setupTabs. After that, onMessage switches the visible page by message name.
 */
package tw.com.cydatro.app.modules.explore

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.color.cam16.BindingConfig
import com.google.android.material.tabs.TabLayout
import app.databinding.MainBaseBinding
import explore.ListTabFragmentBase
import app.list2.ListViewModel
import app.list2.ListFragment2
import app.list2.ActivityListFragment2
import app.list2.ArticleListFragment
import app.list2.RefreshFragment
import app.list2.ToolbarHandler
import app.collect.MessageCallback
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.explore.article.ArticleFragment
import tw.com.cydatro.app.modules.explore.recipe.RecipeFragment

class ExploreFragment : ListTabFragmentBase<MainBaseBinding, ListViewModel>(), MessageCallback {

    private val viewModel: ListViewModel by viewModels()
    private val adapter = ToolbarHandler(this)
    private val tabTitles = listOf(
        "探索",
        "食譜",
        "專題文章",
        "綠禾活動"
    )

    /**
     * Built on first use, so a recreated view is given the same four fragment instances again;
     * their order must match tabTitles.
     */
    private val tabItems: List<Fragment> by lazy {
        listOf(
            RefreshFragment(), ArticleListFragment(), ListFragment2(), ActivityListFragment2()
        )
    }

    /**
     * The ToolbarHandler is bound as layout variable 1 next to the view model.
     */
    override fun getBindingConfig(): BindingConfig = BindingConfig(
        R.layout.fragment_explore, viewModel
    ).apply { add(1, adapter) }

    override fun getTabLayout(): TabLayout = binding!!.tabLayout
    override fun getViewPager(): ViewPager2 = binding!!.viewPager
    override fun onAfterViewCreated() = setupTabs(tabTitles, tabItems)

    override fun onMessage(name: String) {
        // Maps a message name to the position of its tab
        val index = when (name) {
            "recipe" -> 1
            "article" -> 2
            "activity" -> 3
            else -> 0
        }
        // Passing false jumps straight to the page with no scroll animation, and an unknown name
        // such as "home" lands on page 0.
        getViewPager().setCurrentItem(index, false)
    }
}
