package cartpage

import app.api.Identifiable
import app.checkout.view.ItemListHolder
import app.list.MultiBinderAdapter
import tw.com.cydatro.app.modules.cart.CartFragment

/**
 * Observers of the cart tab: kind 0 reloads when the login state changes, or shows the login state
 * when logged out; kind 1 shows the loaded carts.
 */
class CartFragmentAction(private val fragment: CartFragment, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value == true) fragment.onViewReady() else fragment.stateLayoutManager?.showLogin()
            else -> {
                val holder = value as ItemListHolder?
                (fragment.getAdapter() as MultiBinderAdapter).submitList((holder?.items ?: ArrayList<Any>()) as List<Identifiable>)
                fragment.getRefreshLayout().finishRefresh()
            }
        }
    }
}
