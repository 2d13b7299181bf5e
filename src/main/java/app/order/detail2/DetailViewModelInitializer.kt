/*
 * Builds one of two objects for a DetailFragment, chosen by kind: the row click listener, or a
 * MultiBinderAdapter with one binder registered per item class.
 */
package app.order.detail2

import app.checkout.view.DetailOrderItem
import app.checkout.view.InfoOrderItem
import app.checkout.view.SummaryItem
import app.checkout.view.TipSentinelItem
import app.list.MultiBinderAdapter
import app.ui.delegates.ConsumDetailDelegate
import app.ui.delegates.MobileTextBinder
import app.ui.delegates.OrderTabsDelegate2
import app.ui.delegates.SectionTypeDelegate
import tw.com.cydatro.app.modules.member.order.store.detail.DetailFragment

internal class DetailViewModelInitializer(
    private val fragment: DetailFragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 yields the click listener and every other kind builds the adapter, whose detail rows
     * share the fragment's listener.
     */
    override fun invoke(): Any =
        when (kind) {
            // A new listener is made on every invoke, so the caller must keep the instance it
            // wants reused.
            0 -> DetailItemListener(fragment)
            else -> MultiBinderAdapter().apply {
                registerBinder(InfoOrderItem::class, SectionTypeDelegate(27))
                // fragment.itemListener is read when invoke runs, so it must be obtainable before
                // the adapter is built.
                registerBinder(DetailOrderItem::class, ConsumDetailDelegate(fragment.itemListener))
                // This delegate receives the whole fragment rather than a single property of it.
                registerBinder(SummaryItem::class, OrderTabsDelegate2(fragment))
                // fragment.userViewModel is also read at build time, so that view model must be
                // available then too.
                registerBinder(TipSentinelItem::class, MobileTextBinder(fragment.userViewModel.appSetting, 2))
            }
        }
}
