package app.parcel

import tw.com.cydatro.app.modules.cart.checkout.step1.StepFragment
import tw.com.cydatro.app.repositories.models.CartListModel

/**
 * Confirms the notice about activity items that can no longer be bought; kind 0 deletes those
 * items from the cart.
 */
class CheckoutItemsAction(
    val fragment: StepFragment,
    val items: List<CartListModel.ActivityItem>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.deleteItems(items.map { it.id })
        }
    }
}
