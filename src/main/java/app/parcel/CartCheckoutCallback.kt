package app.parcel

import tw.com.cydatro.app.modules.cart.checkout.step1.StepFragment

/**
 * Confirms the notice of products gone off the shelf (kind 1): the cart items with those ids are
 * removed.
 */
class CartCheckoutCallback(val fragment: StepFragment, val ids: List<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteItems(ids.map { it as Int })
    }
}
