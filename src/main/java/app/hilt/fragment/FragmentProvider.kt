/*
 * Supplies values for the finish screen, chosen by an integer kind fixed at construction. Kind 0
 * builds the item listener, kind 1 builds the multi-type result adapter, kind 2 hands the
 * loading_data string to DeepLinkRouter.open, and every other kind pops the navigation back stack.
 * Kinds 2 and above run for their effect and return Unit.
 */
package app.hilt.fragment

import androidx.navigation.fragment.NavHostFragment
import app.checkout.view.CashierDateItem
import app.checkout.view.CashierDetailItem
import app.checkout.view.CashierResultBanner
import app.checkout.view.CashierResultDivider
import app.checkout.view.CashierResultFooter
import app.checkout.view.CashierResultHeader
import app.checkout.view.CashierResultItem
import app.checkout.view.CashierResultSection
import app.checkout.view.IdItem
import app.checkout.view.PositionedIdEntry
import app.list.MultiBinderAdapter
import app.ui.delegates.ItemDelegate
import app.ui.delegates.MobileTextBinder
import app.ui.delegates.OrderSuborderAdapter
import app.ui.delegates.MixedItemAdapter
import app.ui.delegates.SimpleItemDelegate
import app.ui.delegates.SubOrderListAdapter
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.cart.finish.FinishFragment
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

class FragmentProvider(
    val fragment: FinishFragment,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> FinishFragmentListener(fragment)
            // Maps each cashier result item class to its binder; only the section binder receives
            // the fragment's itemListener, and only the IdItem binder receives the current app
            // setting.
            1 -> {
                val adapter = MultiBinderAdapter()
                val addressItemAdapter = MixedItemAdapter()
                adapter.registerBinder(PositionedIdEntry::class, addressItemAdapter)
                val itemDelegate = SimpleItemDelegate(14)
                adapter.registerBinder(CashierResultItem::class, itemDelegate)
                val binder = SimpleItemDelegate(13)
                adapter.registerBinder(CashierDateItem::class, binder)
                val itemDelegate2 = SimpleItemDelegate(15)
                adapter.registerBinder(CashierDetailItem::class, itemDelegate2)
                val adapter2 = OrderSuborderAdapter()
                adapter.registerBinder(CashierResultBanner::class, adapter2)
                val adapter3 = SimpleItemDelegate(11)
                adapter.registerBinder(CashierResultHeader::class, adapter3)
                val adapter4 = SimpleItemDelegate(12)
                adapter.registerBinder(CashierResultFooter::class, adapter4)
                val adapter5 = SubOrderListAdapter()
                adapter.registerBinder(CashierResultDivider::class, adapter5)
                val adapter6 = ItemDelegate(fragment.itemListener)
                adapter.registerBinder(CashierResultSection::class, adapter6)
                val adapter7 = MobileTextBinder(fragment.userViewModel.appSetting, 0)
                adapter.registerBinder(IdItem::class, adapter7)
                adapter
            }
            2 -> {
                val msg = fragment.getString(R.string.loading_data)
                // An empty or missing loading_data string skips the router call.
                if (!msg.isNullOrEmpty()) {
                    DeepLinkRouter.open(msg, null, false, 0, EventBus.getDefault())
                }
                Unit
            }
            else -> {
                // Reached by kind 3 from FinishFragmentListener and by any other unlisted kind.
                NavHostFragment.findNavController(fragment).popBackStack()
                Unit
            }
        }
    }
}
