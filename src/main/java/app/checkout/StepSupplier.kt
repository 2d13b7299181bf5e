/*
 * Acts as a zero-argument function object whose result depends on kind, so callers must cast the
 * Any it returns. Kind 0 looks up the activity-scoped CartViewModel, kind 1 builds a new
 * StepItemClickListener, kind 2 builds the list adapter, and any other kind opens a link and
 * returns Unit. Each call builds a new object for kinds 1 and 2, so the caller keeps the instance
 * it needs.
 */
package app.checkout

import app.cart.CartViewModel
import app.checkout.view.BuyerInfoItem
import app.checkout.view.CartListItem
import app.checkout.view.CartSummaryItem
import app.checkout.view.DonateItem
import app.checkout.view.GroupDonateItem
import app.checkout.view.GroupEntry
import app.checkout.view.IdItem
import app.checkout.view.InvoiceInfoItem
import app.checkout.view.MemoInfoItem
import app.checkout.view.PositionedIdEntry
import app.checkout.view.NamedRangeItem
import app.checkout.view.PaymentsPage
import app.collect.UserViewModel
import app.ui.delegates.ActionButtonsDelegate
import app.ui.delegates.CartGroupDelegate
import app.ui.delegates.CartGroupSummaryDelegate
import app.ui.delegates.GroupSummaryDelegate
import app.ui.delegates.ItemDelegate
import app.ui.delegates.MixedItemAdapter
import app.ui.delegates.MobileTextBinder
import app.ui.delegates.SectionTypeDelegate
import app.ui.delegates.SelectedItemsDelegate
import app.list.MultiBinderAdapter
import tw.com.cydatro.app.modules.cart.checkout.step2.StepFragment
import app.tls.CommonUtils
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

class StepSupplier(val fragment: StepFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The lookup result is force-unwrapped and cast, so a missing view model throws
                // here.
                return CommonUtils.findByKey(fragment.requireActivity(), CartViewModel::class)!! as CartViewModel
            }
            1 -> {
                return StepItemClickListener(fragment)
            }
            2 -> {
                // Each item class is bound to exactly one binder. Most binders share
                // fragment.itemListener, so their clicks reach StepItemClickListener through the
                // fragment, while the SectionTypeDelegate and MobileTextBinder rows take no
                // listener.
                val buffer_size = MultiBinderAdapter()
                val buffer_pool = MixedItemAdapter()
                buffer_size.registerBinder(PositionedIdEntry::class, buffer_pool)
                val rating = GroupSummaryDelegate(fragment.itemListener)
                buffer_size.registerBinder(GroupEntry::class, rating)
                val text = ActionButtonsDelegate(fragment.itemListener)
                buffer_size.registerBinder(InvoiceInfoItem::class, text)
                // ItemDelegate serves three item classes, and only its second constructor argument
                // differs between them.
                val scheme = ItemDelegate(fragment.itemListener, 8)
                buffer_size.registerBinder(BuyerInfoItem::class, scheme)
                val publisher = ItemDelegate(fragment.itemListener, 10)
                buffer_size.registerBinder(CartSummaryItem::class, publisher)
                val medal = ItemDelegate(fragment.itemListener, 9)
                buffer_size.registerBinder(DonateItem::class, medal)
                val zone = CartGroupDelegate(fragment.itemListener)
                buffer_size.registerBinder(CartListItem::class, zone)
                val photo = CartGroupSummaryDelegate(fragment.itemListener)
                buffer_size.registerBinder(GroupDonateItem::class, photo)
                // userViewModel is cast, so any other view model type throws here.
                val slots = MobileTextBinder((fragment.userViewModel as UserViewModel).appSetting, 0)
                buffer_size.registerBinder(IdItem::class, slots)
                val raw = SelectedItemsDelegate(fragment.itemListener)
                buffer_size.registerBinder(PaymentsPage::class, raw)
                val selector = SectionTypeDelegate(2)
                buffer_size.registerBinder(MemoInfoItem::class, selector)
                val rangeSelector = SectionTypeDelegate(1)
                buffer_size.registerBinder(NamedRangeItem::class, rangeSelector)
                return buffer_size
            }
            else -> {
                // The resource is formatted with 34; a null or empty result opens nothing.
                val string = fragment.getString(2131952243, 34)
                if (!string.isNullOrEmpty()) {
                    DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault())
                }
                // Unit is returned so this side-effect branch still fits the Any result.
                return Unit
            }
        }
    }
}
