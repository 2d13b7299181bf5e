/*
 * Each invocation builds a new object, so the kind-0 handler and the handler inside the kind-1
 * adapter are separate instances over the same fragment.
 */
package cartpage

import app.checkout.view.GroupSection
import app.checkout.view.ShoppingCartTitle
import app.checkout.view.TipMinIdItemAlt
import app.list.MultiBinderAdapter
import app.ui.delegates.ItemDelegate
import app.ui.delegates.SimpleItemDelegate
import tw.com.cydatro.app.modules.cart.CartFragment

/**
 * The cart tab's lazies: kind 0 builds the click handler, any other kind the list adapter.
 */
class CartLazyInitializer(private val fragment: CartFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> CartHandler(fragment)
        else -> MultiBinderAdapter().apply {
            registerBinder(TipMinIdItemAlt::class, SimpleItemDelegate(17))
            registerBinder(ShoppingCartTitle::class, SimpleItemDelegate(18))
            // Group rows route taps through a CartHandler, which navigates to checkout with the
            // group's type.
            registerBinder(GroupSection::class, ItemDelegate(CartHandler(fragment)))
        }
    }
}
