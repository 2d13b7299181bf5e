/*
 * Binds a CartAdditionEntry as a horizontal strip of product images, each drawn by
 * ProductImageItem, and makes the whole row clickable.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.CartAdditionEntry
import app.databinding.CartOfferBinding3
import app.list.SingleBinderAdapter
import app.listener.ItemEventListener
import app.parcel.CartStepListener
import app.recycler.setupHorizontalList
import app.viewholder.LifecycleViewHolder

class ProductListItem(listener: CartStepListener) : BaseBinderAdapter() {

    val listener: ItemEventListener<Any?> = listener as ItemEventListener<Any?>

    override fun createItemBinding(position: Int): Int {
        return 2131493141
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as CartOfferBinding3
        item as CartAdditionEntry

        // A fresh adapter on each bind, so a recycled row's strip holds only the current entry's
        // products.
        val subAdapter = SingleBinderAdapter(ProductImageItem())
        val recyclerView = binding.recyclerView
        recyclerView.setupHorizontalList(10f)
        recyclerView.adapter = subAdapter
        subAdapter.submitList(item.addition.products)

        // Clicks are taken on the root, not on the images, and carry the position, the constant 7,
        // this delegate and the entry.
        binding.root.setOnClickListener(ItemClickListener(position, 7, this, item))

    }

}
