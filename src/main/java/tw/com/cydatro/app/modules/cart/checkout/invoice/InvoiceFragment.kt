package tw.com.cydatro.app.modules.cart.checkout.invoice

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.cart.CartViewModel
import app.carrier.CarrierFragment2
import app.dispatch2.DonorFragment
import fragment.hilt.InvoiceFragment2
import checkoutinvoice.InvoiceTabBinder
import app.invoice.InvoiceViewModelHolder
import checkoutinvoice.TabsFragment
import app.util.AndroidUtils
import com.google.android.material.tabs.TabLayout
import app.color.cam16.BindingConfig
import app.databinding.MainTabsBinding
import tw.com.cydatro.app.R

/**
 * Invoice type picker with three tabs: individual, company and donation.
 */
class InvoiceFragment : TabsFragment<MainTabsBinding, InvoiceViewModelHolder>() {
    private val viewModel: InvoiceViewModelHolder by viewModels()
    private val parentViewModel by lazy { ViewModelProvider(requireActivity())[CartViewModel::class.java] }
    /**
     * Titles pair with pageFragments by position, and each tab position is the invoice type minus
     * one.
     */
    private val tabTitles = listOf("個人", "公司戶", "捐贈發票")
    private val pageFragments by lazy {
        listOf<Fragment>(
            CarrierFragment2(),
            InvoiceFragment2(),
            DonorFragment()
        )
    }

    override fun getBindingConfig(): BindingConfig {
        // Page layout resource bound to the view model, with the tab binder as binding variable 1
        val config = BindingConfig(2131493020, viewModel)
        config.add(1, InvoiceTabBinder(this))
        return config
    }

    override fun getTabLayout(): TabLayout = binding!!.tabLayout

    override fun getViewPager(): ViewPager2 = binding!!.pager

    override fun setTabTitle(tab: TabLayout.Tab, name: String) {
        // Custom tab title layout resource
        tab.customView = LayoutInflater.from(requireContext()).inflate(2131493344, null).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            findViewById<TextView>(R.id.tabTitleView).text = name
        }
    }

    override fun onViewReady() {}

    override fun onAfterViewCreated() {
        setupTabs(tabTitles, pageFragments)
        // Draw a 1px divider between the tabs
        getTabLayout().getChildAt(0)?.run {
            if (this is LinearLayout) {
                // The 1px intrinsic width becomes the divider's thickness, and dividerPadding 0
                // lets it span the full strip height.
                val divider = GradientDrawable().apply {
                    setColor(AndroidUtils.getColorCompat(requireActivity(), 2131100627))
                    setSize(1, 1)
                }
                this.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                this.dividerPadding = 0
                this.dividerDrawable = divider
            }
        }

        // Invoice type -1 means unset and falls back to the first tab
        val type = if (parentViewModel.cartList.invoiceInfo.type == -1) 1 else parentViewModel.cartList.invoiceInfo.type
        // getTabAt returns null outside the tab range, so a type other than 1 to 3 selects
        // nothing. For example, type 3 selects index 2. The pager jumps there without a smooth
        // scroll, which a pager not yet laid out drops, and the tab follows it.
        getTabLayout().getTabAt(type - 1)?.let { getViewPager().setCurrentItem(it.position, false) }
    }
}
