/*
 * Shows the search results for one keyword as five titled tabs over a ViewPager2. The required
 * "keyword" argument is copied into the view model's keywordLive and its list request before the
 * view is built. pagerAdapter is bound together with the view model through the binding config.
 * After the view exists, setupTabs pairs the titles with fragments built lazily by
 * DefaultValueFactory(12).
 */
package tw.com.cydatro.app.modules.search.result

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import app.color.cam16.BindingConfig
import app.databinding.SearchTabsBinding
import app.exchange.fragment.DefaultValueFactory
import app.dispatch.PermissionHelper
import search.SearchViewModel
import searchresult.SearchResultFragmentArgs
import app.support.lazy.SearchResultListener
import searchresult.TabPagerFragment
import java.lang.ref.WeakReference

class SearchResultFragment : TabPagerFragment<SearchTabsBinding, SearchViewModel>()  {

    val resultViewModel: SearchViewModel by viewModels()

    val pagerAdapter = SearchResultListener(this)

    /**
     * These titles are passed to setupTabs together with fragmentList.
     */
    private val tabTitles = listOf("全部", "產品", "文章", "食譜", "活動")

    var weakHandler: PermissionHelper? = null

    private val fragmentList: List<Fragment> by lazy {
        // Created on the first read, inside onAfterViewCreated, and reused if the view is
        // recreated within the same fragment instance.
        DefaultValueFactory(12)() as List<Fragment>
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(2131493109, resultViewModel)
            .apply { add(1, pagerAdapter) }
    }

    override fun shouldHandleViewCreated(): Boolean {
        val bundle = requireArguments()
        bundle.classLoader = SearchResultFragmentArgs::class.java.classLoader
        if(bundle.containsKey("keyword")){
          val key =  bundle.getString("keyword")
              ?: throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.")
          resultViewModel.keywordLive.value =  key
          // Both places get the same string, so a keyword such as "tea" becomes both the
          // observable keyword and the request's keyword.
          resultViewModel.getListRequest().keyword = key
        }else{
            throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
        }
        return true
    }

    override fun getTabLayout(): TabLayout {
        return binding.tabLayout
    }

    override fun getViewPager(): ViewPager2 {
        return binding.pager
    }

    override fun onAfterViewCreated() {
        // Replaced each time the view is created; like the search screen's helper, it holds the
        // fragment only weakly.
        weakHandler = PermissionHelper(WeakReference(this@SearchResultFragment))
        setupTabs(tabTitles,fragmentList)
    }
}
