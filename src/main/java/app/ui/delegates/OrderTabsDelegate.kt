/*
 * Binds the order detail header as a ViewPager2 with three fragments, each given the same Summary,
 * and links the pager to a TabLayout. Every bind builds new fragments and a new pager adapter on
 * the host fragment's child fragment manager and lifecycle. The mediator field keeps the last
 * TabLayoutMediator, so the next bind can detach it before it attaches a new one.
 */
package app.ui.delegates

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.Summary
import app.databinding.PagerTabsBinding
import app.list.ListFragmentStateAdapter
import app.order.detail.BuyerSection
import app.order.detail.InvoiceSection
import app.order.detail.OrderDetailPanel
import app.util3.UiCallback
import app.viewholder.LifecycleViewHolder
import com.google.android.material.tabs.TabLayoutMediator

class OrderTabsDelegate(val fragment: Fragment) : BaseBinderAdapter() {
    /**
     * Three fixed tab labels, listed in the same order as the three fragments built in onBindItem.
     */
    val titles = arrayOf("訂單摘要", "訂購人資訊", "發票資訊").toList()

    var mediator: TabLayoutMediator? = null

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_order_detail_summary
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as PagerTabsBinding
        item as Summary

        val fragments = listOf(
            OrderDetailPanel().apply { state = item },
            BuyerSection().apply { section = item },
            InvoiceSection().apply { section = item })

        val pager = binding.viewPager2

        // With saving turned off, the pager neither saves nor restores its own view state.
        pager.isSaveEnabled = false
        pager.adapter = ListFragmentStateAdapter(
            fragment.childFragmentManager,
            fragment.lifecycle,
            fragments,
            0
        )

        // Detaching first stops the previous mediator from still driving the tab layout.
        mediator?.detach()

        val attacher = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2,
            true,
            false,
            UiCallback(6, this))

        mediator = attacher

        // attach runs only after the pager has its adapter, because TabLayoutMediator.attach
        // throws IllegalStateException when the ViewPager2 has no adapter.
        attacher.attach()
    }
}
