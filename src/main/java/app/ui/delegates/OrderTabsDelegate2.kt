/*
 * Binds a store order row as two tabs, summary and invoice, each a fragment that gets the row's
 * item as its view model. Each bind builds new fragments and a new pager adapter on the host
 * fragment's child manager and lifecycle. It then attaches a fresh tab mediator that labels tabs
 * from titles by position. The previous mediator is kept only so it can be detached first.
 */
package app.ui.delegates

import androidx.fragment.app.Fragment
import app.binder.TypedBinderAdapter
import app.checkout.view.SummaryItem
import app.databinding.TabPagerBinding3
import app.list.ListFragmentStateAdapter
import app.store.orderdetail.StoreOrderInvoiceFragment
import app.store.orderdetail.StoreOrderSummaryFragment
import app.viewholder.LifecycleViewHolder
import com.google.android.material.tabs.TabLayoutMediator

class OrderTabsDelegate2(private val host: Fragment) : TypedBinderAdapter<TabPagerBinding3, SummaryItem>(){
    val titles = listOf("訂單摘要", "發票資訊")
    private var mediator: TabLayoutMediator? = null
    override fun getItemLayoutId(viewType: Int): Int = 2131493259

    override fun onBindItem(
        binding: TabPagerBinding3,
        holder: LifecycleViewHolder,
        item: SummaryItem,
        position: Int
    ) {
        val viewPager = binding.viewPager
        val fragments = listOf(
            StoreOrderSummaryFragment().apply {
                viewModel = item
            },
            StoreOrderInvoiceFragment().apply {
                viewModel = item
            }
        )
        // Detaching first stops the old mediator from still linking this tab layout to the pager
        // whose adapter is being replaced.
        mediator?.detach()
        viewPager.isSaveEnabled = false
        viewPager.adapter = ListFragmentStateAdapter(
            host.childFragmentManager,
            host.lifecycle,
            fragments,
            0
        )
        mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager, true, false
        ) { tab, position ->
            tab.text = titles[position]
        }.apply { attach() }

    }

}
