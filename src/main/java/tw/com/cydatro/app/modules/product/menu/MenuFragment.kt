/*
 * Hosts three tabbed pages (product categories, coupon records and a record list) in a ViewPager2,
 * pairing each title in tabTitles with the fragment at the same index in fragments.
 */
package tw.com.cydatro.app.modules.product.menu

import app.color.cam16.BindingConfig
import app.menu.MenuItemModel
import J8.MenuHiltBaseFragment
import app.menu.MenuViewModel
import app.databinding.OrderTabsBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import tw.com.cydatro.app.modules.product.category.ProductCategoryFragment
import app.member.recordlist.RecordListFragment
import coupon.records.CouponRecordsFragment

class MenuFragment: MenuHiltBaseFragment<OrderTabsBinding, MenuViewModel>() {

    private val viewModel: MenuViewModel by viewModels()

    /**
     * Lazy, so the pages are built once per MenuFragment; their order must match tabTitles.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(ProductCategoryFragment(), CouponRecordsFragment(), RecordListFragment())
    }

    /**
     * Titles are matched by index, so this list must stay the same length as fragments.
     */
    private val tabTitles = listOf("產品分類", "好康優惠", "主題推薦")

    // 版面 ID 與 ViewModel，變數 1 綁定選單處理器
    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(2131493098, viewModel).apply {
            add(1, MenuItemModel(this@MenuFragment))
        }
    }

    override fun getTabLayout(): TabLayout = binding.tabs

    override fun getViewPager(): ViewPager2 = binding.pager

    override fun onAfterViewCreated() {
        setupTabs(tabTitles, fragments)
    }

}
