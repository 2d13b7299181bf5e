/*
 * Supplies the fragment's deferred work by kind. Kinds 0 and 1 refresh the list and summary, and
 * kind 1 first clears the selections of both zones. Kind 2 builds the list adapter, and any other
 * kind builds the cart popup. The fragment uses kinds 2 and 3 as lazy initializers.
 */
package app.cart.promotion3

import app.checkout.view.DefaultIdItem
import app.checkout.view.NamedTitleItem
import app.checkout.view.ProductDetailItem
import app.list.MultiBinderAdapter
import app.ui.delegates.SelectableProductDelegate
import app.ui.delegates.TextBinder

class CartInitAction(private val target: CartPromotionFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when(kind){
            0 -> {
                target.adapter.notifyDataSetChanged()
                target.updateUi()
            }
            1 -> {
                val carts = target.cart.carts
                // Both zones are cleared before the refresh so that the list and summary no longer
                // show the old counts.
                carts[0].clearSelections()
                carts[1].clearSelections()
                target.adapter.notifyDataSetChanged()
                target.updateUi()
            }
            2 -> MultiBinderAdapter().apply {
                // One binder is registered for each row type the promotion list holds.
                registerBinder(ProductDetailItem::class, SelectableProductDelegate(target))
                registerBinder(NamedTitleItem::class, TextBinder(1))
                registerBinder(DefaultIdItem::class, TextBinder(0))
            }
            else -> CartPromotionPopup(target.fragment, target.viewModel, target.cart)
        }
    }
}
