/*
 * Wraps one no-argument action bound to a StepFragment, picked by kind when invoked. The load
 * kinds pass a view-model LiveData and a CartViewModelAction to loadLiveData. Kind 0 builds a
 * CartStepListener, kind 3 builds the row adapter and kind 2 only sets the checkout step.
 * CheckoutStepCallback stores kind 1 as pendingRequest and runs kind 2 when the cart load fails.
 */
package app.parcel

import app.checkout.view.CartItemSelection2
import app.checkout.view.GiftItem
import app.checkout.view.NoteRow
import app.checkout.view.ItemIdHolder
import app.checkout.view.CartItemEntry
import app.checkout.view.GroupCard
import app.checkout.view.CartItemSelection
import app.checkout.view.CartItemToggle
import app.checkout.view.ItemRef
import app.checkout.view.CartListEntry
import app.checkout.view.ItemsListItem
import app.checkout.view.CartProductRow
import app.checkout.view.CartAdditionEntry
import app.checkout.view.CartGroupEntry
import app.checkout.view.PositionedIdEntry
import app.checkout.view.NamedRangeItem
import app.checkout.view.CartItemEntry2
import app.checkout.viewmodel.CartViewModelAction
import app.list.MultiBinderAdapter
import app.ui.delegates.CartItemDelegate
import app.ui.delegates.CartOfferDelegate
import app.ui.delegates.CartOfferItem
import app.ui.delegates.CartProductDelegate
import app.ui.delegates.CartShippingDelegate
import app.ui.delegates.ItemDelegate
import app.ui.delegates.MixedItemAdapter
import app.ui.delegates.ProductListItem
import app.ui.delegates.SectionTypeDelegate
import app.ui.delegates.SimpleItemDelegate
import tw.com.cydatro.app.modules.cart.checkout.step1.StepFragment

// Deferred actions of the first checkout step; [kind] selects which one runs.
class CheckoutStepAction(
    val fragment: StepFragment,
    val kind: Int
) : () -> Any? {
    /**
     * Kinds 0 and 3 return the object they build so the caller can keep it, while the other
     * branches return Unit.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> CartStepListener(fragment)
            1 -> {
                val viewModel = fragment.viewModel
                // Each load branch pairs its LiveData with a different CartViewModelAction kind:
                // normalCartData with 2, settings with 3 and activities with 0.
                viewModel.loadLiveData(viewModel.normalCartData, CartViewModelAction(viewModel, null, 2))
                Unit
            }
            // CheckoutStepCallback kind 0 only raises checkoutStep when it is 0, so a later
            // success does not lower the 2 set here back to 1.
            2 -> { fragment.viewModel.checkoutStep = 2; Unit }
            // Maps each row class to the delegate that binds it. Interactive delegates share
            // fragment.sectionAdapter, and SectionTypeDelegate and SimpleItemDelegate get only an
            // integer.
            3 -> MultiBinderAdapter().apply {
                registerBinder(PositionedIdEntry::class, MixedItemAdapter())
                registerBinder(GroupCard::class, CartShippingDelegate(fragment.sectionAdapter))
                registerBinder(CartItemEntry2::class, CartItemDelegate(fragment.sectionAdapter))
                registerBinder(CartProductRow::class, CartProductDelegate(fragment.sectionAdapter))
                registerBinder(CartItemSelection::class, CartOfferDelegate(fragment.sectionAdapter))
                registerBinder(CartItemToggle::class, CartOfferItem(fragment.sectionAdapter))
                registerBinder(CartAdditionEntry::class, ProductListItem(fragment.sectionAdapter))
                // ItemDelegate serves three row classes, told apart by the integer it gets: 7
                // here, 6 for ItemsListItem and 4 for NamedRangeItem.
                registerBinder(CartListEntry::class, ItemDelegate(fragment.sectionAdapter, 7))
                registerBinder(ItemsListItem::class, ItemDelegate(fragment.sectionAdapter, 6))
                registerBinder(CartGroupEntry::class, SectionTypeDelegate(0))
                registerBinder(GiftItem::class, SimpleItemDelegate(24))
                registerBinder(CartItemEntry::class, SimpleItemDelegate(25))
                registerBinder(CartItemSelection2::class, SimpleItemDelegate(22))
                registerBinder(ItemRef::class, SimpleItemDelegate(23))
                registerBinder(NoteRow::class, SimpleItemDelegate(19))
                registerBinder(NamedRangeItem::class, ItemDelegate(fragment.sectionAdapter, 4))
                registerBinder(ItemIdHolder::class, SimpleItemDelegate(29))
            }
            4 -> {
                val viewModel = fragment.viewModel
                viewModel.loadLiveData(viewModel.settings, CartViewModelAction(viewModel, null, 3))
                Unit
            }
            else -> {
                // Kind 5 and every other unmatched value, negatives included, land here, so an
                // unexpected kind loads activities.
                val viewModel = fragment.viewModel
                viewModel.loadLiveData(viewModel.activities, CartViewModelAction(viewModel, null, 0))
                Unit
            }
        }
}
