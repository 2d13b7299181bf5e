/*
 * Shows the member store list as two tabs, 台灣 and 海外, backed by StoreListScreen instances 0 and 1.
 * On creation it asks for fine and coarse location permission with an explanatory message and
 * passes a FragmentCallback to the request. Once the view exists, setupTabs receives the region
 * titles together with the tab screens.
 */
package tw.com.cydatro.app.modules.member.store.list

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.color.cam16.BindingConfig
import com.google.android.material.tabs.TabLayout
import app.databinding.TabPagerBinding
import app.hilt.fragment.FragmentCallback
import java.lang.ref.WeakReference
import app.hilt.StoreListFragmentHolder
import app.hilt.StoreListScreen
import app.dispatch.PermissionHelper
import app.hilt.StoreListAuxViewModel
import app.hilt.StoreListFragmentBase
import tw.com.cydatro.app.R

class StoreListFragment : StoreListFragmentBase<TabPagerBinding, StoreListAuxViewModel>() {

    private val storeListViewModel by viewModels<StoreListAuxViewModel>()

    /**
     * Tab titles, kept in the same order as tabItems: index 0 is 台灣 and index 1 is 海外.
     */
    private val regions = listOf("台灣", "海外")

    /**
     * Lazy, so both screens are built when onAfterViewCreated first reads them and are then reused
     * by this fragment instance.
     */
    private val tabItems by lazy { listOf(StoreListScreen.newInstance(0), StoreListScreen.newInstance(1)) }

    /**
     * binding!! throws when no binding is set, so these getters work only while the view binding
     * exists.
     */
    override fun getTabLayout(): TabLayout = binding!!.tabLayout

    override fun getViewPager(): ViewPager2 = binding!!.pager

    override fun getBindingConfig(): BindingConfig {
        val bindingConfig = BindingConfig(R.layout.fragment_member_store_list, storeListViewModel)
        bindingConfig.add(1, StoreListFragmentHolder(this))
        return bindingConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper gets the fragment only through a WeakReference.
        PermissionHelper(WeakReference(this)).apply {
            permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            message = "需要啟用位置權限來推薦門市"
        }.request(FragmentCallback(14, this))
    }

    override fun onAfterViewCreated() {
        setupTabs(regions, tabItems)
    }
}
