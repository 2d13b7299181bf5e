package app.parcel

import app.checkout.view.CartActivity
import app.checkout.view.CartGiftEntry
import app.checkout.view.CartGroup
import app.checkout.view.CartItem
import app.checkout.view.CartItemLine
import app.checkout.view.CartLogisticGroup
import app.checkout.view.CartOfferGroup
import app.ui.delegates.CartOfferItem
import app.checkout.view.CartProduct
import app.checkout.view.CartProductCard
import app.checkout.view.CartProductEntry
import app.checkout.view.CartProductGroup
import app.checkout.view.CartProductSelection
import app.checkout.view.CartProductTitle
import app.checkout.view.CartSectionTitle
import app.checkout.view.CartShipping
import app.checkout.view.CartSingleItemGroup
import app.checkout.viewmodel.CartViewModelAction
import app.list.MultiBinderAdapter
import app.ui.delegates.CartItemDelegate
import app.ui.delegates.CartOfferDelegate
import app.ui.delegates.CartOfferItemDelegate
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
     * Kind 0 returns a listener and kind 3 an adapter; every other kind runs a request for its
     * side effect and returns Unit.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> CartStepListener(fragment)
            1 -> {
                val viewModel = fragment.getViewModel()
                // Reloads the cart list; the outcome goes to CartViewModelAction kind 2.
                viewModel.launchRequest(viewModel.cartList, CartViewModelAction(viewModel, null, 2))
                Unit
            }
            // Used as the error handler for the cart reload in CheckoutStepCallback kind 4.
            2 -> { fragment.getViewModel().checkoutStep = 2; Unit }
            // Each item class gets its own delegate; those that need the section adapter all share
            // the fragment's single instance.
            3 -> MultiBinderAdapter().apply {
                register(CartSectionTitle::class, MixedItemAdapter())
                register(CartLogisticGroup::class, CartShippingDelegate(fragment.getSectionAdapter()))
                register(CartSingleItemGroup::class, CartItemDelegate(fragment.getSectionAdapter()))
                register(CartProductGroup::class, CartProductDelegate(fragment.getSectionAdapter()))
                register(CartOfferGroup::class, CartOfferDelegate(fragment.getSectionAdapter()))
                register(CartOfferItem::class, CartOfferItemDelegate(fragment.getSectionAdapter()))
                register(CartProductSelection::class, ProductListItem(fragment.getSectionAdapter()))
                register(CartProductCard::class, ItemDelegate(fragment.getSectionAdapter(), 7))
                register(CartProductEntry::class, ItemDelegate(fragment.getSectionAdapter(), 6))
                register(CartProductTitle::class, SectionTypeDelegate(0))
                register(CartGiftEntry::class, SimpleItemDelegate(24))
                register(CartItemLine::class, SimpleItemDelegate(25))
                register(CartActivity::class, SimpleItemDelegate(22))
                register(CartProduct::class, SimpleItemDelegate(23))
                register(CartGroup::class, SimpleItemDelegate(19))
                register(CartShipping::class, ItemDelegate(fragment.getSectionAdapter(), 4))
                register(CartItem::class, SimpleItemDelegate(29))
            }
            4 -> {
                val viewModel = fragment.getViewModel()
                // Loads settings; the outcome goes to CartViewModelAction kind 3.
                viewModel.launchRequest(viewModel.settings, CartViewModelAction(viewModel, null, 3))
                Unit
            }
            else -> {
                // Any kind other than 0 to 4 lands here, so an unknown kind loads activities
                // instead of failing.
                val viewModel = fragment.getViewModel()
                viewModel.launchRequest(viewModel.activities, CartViewModelAction(viewModel, null, 0))
                Unit
            }
        }
}
