/*
 * Supplies one of two objects to an AdditionFragment, chosen by the kind given at construction:
 * the cart view model found for the host activity, or a single-delegate list adapter built around
 * the fragment's cart holder.
 */
package app.cart.addition

import app.cart.CartViewModel
import app.tls.CommonUtils
import app.list.SingleBinderAdapter
import app.ui.delegates.ItemDelegate
import tw.com.cydatro.app.modules.cart.checkout.addition.AdditionFragment

class AdditionSupplier(
    private val fragment: AdditionFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // 0 supplies the activity-scoped cart view model, anything else the item list adapter
        when (kind) {
            0 -> {
                // The non-null assertion throws if no CartViewModel is registered for the
                // activity, so this must run after the activity has one.
                return CommonUtils.findByKey(fragment.requireActivity(), CartViewModel::class)!!
            }
            else -> {
                // Every call builds a fresh adapter, so callers should invoke this once and keep
                // the result.
                val adapter = SingleBinderAdapter(
                    ItemDelegate(
                        fragment.cartHolder
                    )
                )
                return adapter
            }
        }
    }
}
