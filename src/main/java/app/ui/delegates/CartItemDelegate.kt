/*
 * Binds a cart product row. It shows the item's status message and error state, caps the quantity
 * input at the stock or the purchase limit, and wires the quantity, submit and add buttons to
 * listeners built with this delegate. A status code of 0 hides the title and clears the input's
 * error, and any other code shows the message and flags the input. The cap lives in a Ref.IntRef
 * that is handed to CartQuantityListener, so the bind and the listener hold the same mutable
 * holder.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.cart.CartQuantityListener
import app.checkout.view.CartItemEntry2
import app.databinding.ProductFormBindingBase
import app.parcel.CartStepListener
import app.recycler.hide
import app.recycler.show
import app.viewholder.LifecycleViewHolder
import kotlin.jvm.internal.Ref

class CartItemDelegate(val listener: CartStepListener) : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_cart_list_product
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as ProductFormBindingBase
        item as CartItemEntry2

        val addButton = binding.addButton
        val titleText = binding.titleView
        val quantityInput = binding.quantityInput
        val cartItem = item.item

        if (cartItem.status.code == 0) {
            titleText.hide()
            quantityInput.setHasError(false)
        } else {
            titleText.text = cartItem.status.message
            titleText.show()
            quantityInput.setHasError(true)
        }

        // The cap starts at stock and drops to limit only when limit is between 1 and stock. With
        // stock 10, a limit of 3 gives 3, and a limit of 0 or 12 gives 10.
        val quantity = Ref.IntRef().apply {
            element = cartItem.stock

            if (cartItem.limit in 1..cartItem.stock) {
                element = cartItem.limit
            }
        }

        quantityInput.max = quantity.element
        quantityInput.applyValue(cartItem.num, true)
        quantityInput.onValueChangeListener = (
            CartQuantityListener(item, this, binding, quantity, position, 1))


        // The submit action carries the row's position, while the add button's action below is
        // built without one.
        binding.submitButton.setOnClickListener(ItemClickAction(this, item, position))

        // Only complex items get the add button's ItemClickAction and a visible button; all other
        // items hide it.
        if (cartItem.isComplex) {

            addButton.setOnClickListener(ItemClickAction(this, item))

            addButton.show()

        } else {

            addButton.hide()
        }
    }
}
