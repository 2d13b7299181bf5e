/*
 * Binds a cart row that holds sub-items. It fills a nested vertical list with cartItem.items and
 * shows status and error state the same way as the single-product row. It also caps the quantity
 * and wires the quantity input and the button. Status code 0 hides the message, and any other code
 * shows it and flags the input. The cap is kept in a Ref.IntRef that is passed to
 * CartQuantityListener together with this delegate, the binding and the position.
 */
package app.ui.delegates

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.banner.ClickDispatcher
import app.binder.BaseBinderAdapter
import app.cart.CartQuantityListener
import app.checkout.view.CartProductRow
import app.databinding.CartItemBindingBase
import app.list.SingleBinderAdapter
import app.parcel.CartStepListener
import app.recycler.setupVerticalList
import app.recycler.hide
import app.recycler.show
import app.viewholder.LifecycleViewHolder
import kotlin.jvm.internal.Ref

class CartProductDelegate(val listener: CartStepListener) : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_cart_list_product_sub
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as CartItemBindingBase
        item as CartProductRow

        val titleText: TextView = binding.message
        val quantityInput = binding.quantityInput

        // A new nested adapter is built on each bind and lists this row's sub-items through
        // MixedItemAdapter, sharing the same listener.
        val adapter = SingleBinderAdapter(MixedItemAdapter(listener))

        val recycler = binding.recyclerView
        recycler.setupVerticalList(-12f, 0f)
        recycler.adapter = adapter

        val cartItem = item.item

        // items must not be null, or the !! throws NullPointerException for a row that has no
        // sub-item list.
        adapter.submitList(cartItem.items!!)

        if (cartItem.status.code == 0) {
            titleText.hide()
            quantityInput.setHasError(false)
        } else {
            titleText.text = cartItem.status.message
            titleText.show()
            quantityInput.setHasError(true)
        }

        // The cap is stock unless limit falls in 1..stock. With stock 5, a limit of 2 gives 2, and
        // a limit of 0 or 9 gives 5.
        val maxQuantity = Ref.IntRef().apply {
            element = cartItem.stock

            if (cartItem.limit in 1..cartItem.stock) {
                element = cartItem.limit
            }
        }

        quantityInput.max = maxQuantity.element
        quantityInput.applyValue(cartItem.num, true)
        quantityInput.onValueChangeListener = (
            CartQuantityListener(
                item, this, binding, maxQuantity, position, 2
            )
        )

        // The button's ClickDispatcher gets this delegate, the row and its position.
        binding.button.setOnClickListener(ClickDispatcher(this, item, position, 18))
    }
}
