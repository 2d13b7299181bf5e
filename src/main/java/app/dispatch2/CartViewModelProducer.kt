package app.dispatch2

import app.cart.CartViewModel
import app.tls.CommonUtils

/**
 * Kind 0 finds the cart the first checkout step published for the donation page's activity; the
 * lookup throws when there is none.
 */
class CartViewModelProducer(private val kind: Int, private val fragment: DonorFragment) : () -> Any {
    override fun invoke(): Any = when (kind) {
        else -> CommonUtils.findByKey(fragment.requireActivity(), CartViewModel::class)!!
    }
}
