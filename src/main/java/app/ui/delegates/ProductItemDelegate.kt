/*
 * Wires the clicks of a topic product card: the delete button and the whole card each get their
 * own dispatching listener carrying the product.
 */
package app.ui.delegates

import app.banner.ClickDispatcher
import app.binder.TypedBinderAdapter
import app.databinding.ProductItemBindingBase
import app.ui.binding.DispatchingClickListener
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.TopicModel

class ProductItemDelegate : TypedBinderAdapter<ProductItemBindingBase, TopicModel.Product>() {
    override fun getItemLayoutId(viewType: Int): Int = 2131492960

    override fun onBindItem(
        binding: ProductItemBindingBase,
        holder: LifecycleViewHolder,
        item: TopicModel.Product,
        position: Int
    ) {

        // The 20 and the 12 below are passed as given. Both listeners are set on every bind, so a
        // recycled card acts on its current product.
        binding.deleteButton.setOnClickListener(DispatchingClickListener(20, item))
        binding.root.setOnClickListener(ClickDispatcher(12, this@ProductItemDelegate, item))
    }
}
