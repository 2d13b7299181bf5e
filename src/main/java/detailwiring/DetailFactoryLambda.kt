/*
 * Builds, by kind, either the click listener or the adapter of the online order detail. The
 * adapter takes its listener from fragment.itemAdapter, so the kind 0 factory runs first whenever
 * that lazy value is still unset.
 */
package detailwiring

import app.checkout.view.DonateOrderItem
import app.checkout.view.InfoAtmItem
import app.checkout.view.InfoChainStoreItem
import app.checkout.view.InfoNormalItem
import app.checkout.view.SubOrder
import app.checkout.view.Summary
import app.checkout.view.TipItem
import app.list.MultiBinderAdapter
import app.ui.delegates.ItemDelegate
import app.ui.delegates.ItemsListItem
import app.ui.delegates.MobileTextBinder
import app.ui.delegates.OrderTabsDelegate
import app.ui.delegates.SimpleItemDelegate
import app.ui.delegates.SuborderListDelegate
import tw.com.cydatro.app.modules.member.order.online.detail.DetailFragment

/**
 * Kind 0 builds the click listener; any other kind builds the adapter of the detail sections, whose
 * info rows report to the listener of fragment.itemAdapter.
 */
class DetailFactoryLambda(
    private val fragment: DetailFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> DetailClickListener(fragment)
        else -> MultiBinderAdapter().apply {
            // Both payment info row types report to this one listener.
            val listener = fragment.itemAdapter.value as DetailClickListener
            registerBinder(InfoNormalItem::class, ItemDelegate(listener, 12))
            registerBinder(InfoAtmItem::class, ItemDelegate(listener, 11))
            // Chain store, donation, suborder and summary rows get no click listener.
            registerBinder(InfoChainStoreItem::class, SimpleItemDelegate(30))
            registerBinder(DonateOrderItem::class, ItemsListItem())
            registerBinder(SubOrder::class, SuborderListDelegate())
            registerBinder(Summary::class, OrderTabsDelegate(fragment))
            // Reading appSetting here forces the question view model into being.
            registerBinder(TipItem::class, MobileTextBinder(fragment.questionViewModel.value.appSetting, 1))
        }
    }
}
