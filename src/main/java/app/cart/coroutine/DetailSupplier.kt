/*
 * Provides zero-argument suppliers chosen by `kind`, used as lazy initializers and as deferred
 * actions for the promotion detail fragment. Kinds 0 to 2 build objects: the product click
 * handler, a badge drawable and the multi-type list adapter. Kind 3 attaches the tab linker. Every
 * other kind marks two saved-state keys and navigates up.
 */
package app.cart.coroutine

import com.google.android.material.badge.BadgeDrawable

import app.checkout.view.DefaultIdItem
import app.checkout.view.ItemListWithIdB
import app.checkout.view.LabelItem
import app.checkout.view.PromotionGroupEntry
import app.checkout.view.ProductDetailItem
import app.checkout.view.SpacerItem
import app.list.MultiBinderAdapter
import androidx.navigation.fragment.NavHostFragment
import app.recycler.setSavedStateValue
import app.ui.delegates.MoreCouponsDelegate
import app.ui.delegates.NameBinder
import app.ui.delegates.SelectableProductDelegate
import app.ui.delegates.TextBinder

import tw.com.cydatro.app.modules.promotion.detail.DetailFragment

class DetailSupplier(

    private val fragment: DetailFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {

        0 -> {

            ProductClickHandler(fragment)
        }

        1 -> {

            BadgeDrawable.create(fragment.requireContext())
        }

        2 -> {

            // One binder per list item type shown on the promotion detail page
            val multiAdapter: MultiBinderAdapter = MultiBinderAdapter().apply {

                // Each item class is mapped to exactly one binder. `TextBinder` is reused with
                // different int arguments for label, default and spacer items.
                registerBinder(LabelItem::class, TextBinder(2))
                registerBinder(PromotionGroupEntry::class, NameBinder())
                registerBinder(ItemListWithIdB::class, MoreCouponsDelegate())
                // Reading `contentAdapter.value` here resolves that lazy value when the adapter is
                // built.
                registerBinder(ProductDetailItem::class, SelectableProductDelegate(fragment.contentAdapter.value))
                registerBinder(DefaultIdItem::class, TextBinder(0))
                registerBinder(SpacerItem::class, TextBinder(3))
            }
            multiAdapter
        }

        3 -> {

            // If no linker exists, this does nothing.
            fragment.tabAppBarLinker?.attach()
            Unit
        }

        else -> {

            // Both keys are written before `navigateUp`, so they are already set when the back
            // stack pops.
            fragment.setSavedStateValue(1, "refresh_product")
            fragment.setSavedStateValue(1, "refresh_home")
            // The nav controller is looked up from the content adapter's fragment, not from the
            // detail fragment itself.
            NavHostFragment.findNavController(

                fragment.contentAdapter.value.fragment
            ).navigateUp()
            Unit
        }
    }
}
