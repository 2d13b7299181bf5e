/*
 * Binds the buy button of a cart product card: the button is shown and wired only for complex
 * products, and hidden otherwise.
 */
package app.ui.delegates

import app.banner.ClickDispatcher
import app.binder.TypedBinderAdapter
import app.checkout.view.CartItemEntry2
import app.databinding.ProductCardBinding2
import app.recycler.hide
import app.recycler.show
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.ProductItemListener

class ComplexItemDelegate2(listener: ProductItemListener) :
    TypedBinderAdapter<ProductCardBinding2, CartItemEntry2>() {
    val listener: ProductItemListener = listener
    override fun getItemLayoutId(viewType: Int): Int = 2131493123

    override fun onBindItem(
        binding: ProductCardBinding2,
        holder: LifecycleViewHolder,
        item: CartItemEntry2,
        position: Int
    ) {
        val buyButton = binding.buyButton
        if (item.item.isComplex) {
            // The listener is set again on each bind, so a recycled card that shows the button
            // acts on its current item.
            buyButton.setOnClickListener(ClickDispatcher(13, this@ComplexItemDelegate2, item))
            buyButton.show()
        } else {
            buyButton.hide()
        }
    }
}
