/*
 * Binds a cart product row as a nested vertical list of its products, rendered by a
 * MixedItemAdapter that shares the row's product listener.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.checkout.view.CartProductRow
import app.databinding.ViewTextRecyclerBinding
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.ProductItemListener

class ProductListDelegate3(listener: ProductItemListener) :
    TypedBinderAdapter<ViewTextRecyclerBinding, CartProductRow>() {
    private val listener: ProductItemListener = listener
    override fun getItemLayoutId(viewType: Int): Int = 2131493124

    override fun onBindItem(
        binding: ViewTextRecyclerBinding,
        holder: LifecycleViewHolder,
        item: CartProductRow,
        position: Int
    ) {
        // A new adapter is built on each bind, so no list state carries over between rows.
        val productAdapter = SingleBinderAdapter(MixedItemAdapter(listener))
        val productList = binding.list
        productList.setupVerticalList(-12f, 0f)
        productList.adapter = productAdapter
        // A null items list throws NullPointerException here.
        productAdapter.submitList(item.item.items!!)
    }
}
