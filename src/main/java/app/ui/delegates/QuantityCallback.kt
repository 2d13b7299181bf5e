/*
 * Runs on demand against a shared quantity holder and reads quantity.element when it is invoked,
 * not when it is built. A value of 0 or less makes it call applyValue on the quantity input with
 * position. A positive value goes to owner.listener.onItemSelected together with the item's id.
 */
package app.ui.delegates

import app.checkout.view.CartItemEntry2
import app.databinding.ProductFormBindingBase
import kotlin.jvm.internal.Ref

class QuantityCallback(
    val quantity: Ref.IntRef,
    val binding: ProductFormBindingBase,
    val position: Int,
    val owner: CartItemDelegate,
    val item: CartItemEntry2,
    @Suppress("UNUSED_PARAMETER") variant: Int
) : Function0<Unit> {

    override fun invoke() {
        val current = quantity.element

        if (current <= 0) {
            binding.quantityInput.applyValue(position, true)
        } else {
            owner.listener.onItemSelected(current, item.item.id)
        }
    }
}
