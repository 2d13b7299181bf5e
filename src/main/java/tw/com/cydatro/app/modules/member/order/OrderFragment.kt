/*
 * Hosts a two-tab pager for the member order screen. The base class reads the tab layout and the
 * pager from the binding. After the view is created, the fixed tab titles and the page list from
 * pagerAdapter are passed together to setupTabs. The binding config gives the layout the order
 * filter view model and a help-dialog handler.
 */
package tw.com.cydatro.app.modules.member.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import app.color.cam16.BindingConfig
import com.google.android.material.tabs.TabLayout
import app.exchange.fragment.DefaultValueFactory
import app.exchange.fragment.ViewModelStoreLambda
import app.databinding.PagerToolbarBinding
import kotlin.LazyThreadSafetyMode
import member.order.ConsumptionHelpDialog
import member.order.OrderFilterViewModel
import member.order.OrderFragmentFactoryLambda
import member.order.OrderOwnerExtrasLambda
import order.OrderPageBase
import app.forgot.LazyInitializer
import tw.com.cydatro.app.R

class OrderFragment() : OrderPageBase<PagerToolbarBinding, OrderFilterViewModel>() {

    val orderViewModel: ViewModelLazy<OrderFilterViewModel>

    val tabTitles: List<String>
    val pagerAdapter: Lazy<Any?>

    init {
        val ownerProducer = LazyInitializer(25, this)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(26, ownerProducer))
        // Nothing is created until orderViewModel.value is first read in getBindingConfig; the
        // owner lazy behind it uses LazyThreadSafetyMode.NONE, so it must be read from one thread
        // only.
        orderViewModel = ViewModelLazy(
            OrderFilterViewModel::class,
            ViewModelStoreLambda(ownerLazy, 14),
            OrderFragmentFactoryLambda(this, ownerLazy),
            OrderOwnerExtrasLambda(ownerLazy)
        )
        tabTitles = listOf("線上購買", "門市消費")
        pagerAdapter = lazy(DefaultValueFactory(10))
    }

    override fun getTabLayout(): TabLayout = binding!!.tabs
    override fun getViewPager(): ViewPager2 = binding!!.pager
    override fun onAfterViewCreated() {
        // Generics are erased at runtime, so this cast only checks for List; an element that is
        // not a Fragment fails later, when it is used.
        val value = pagerAdapter.value as List<Fragment>
        setupTabs(tabTitles, value)
    }
    override fun getBindingConfig(): BindingConfig {
        val config = BindingConfig(R.layout.fragment_member_order, orderViewModel.value)
        config.add(1, ConsumptionHelpDialog(this))
        return config
    }
}
