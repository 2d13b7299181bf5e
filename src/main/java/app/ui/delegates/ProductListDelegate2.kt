/*
 * Binds a product list section. It sets a label from title_product_list, sets the nested
 * RecyclerView up as a spaced grid, and submits the Product section's items to the delegate's
 * shared adapter.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.Product
import app.databinding.ListHeaderBinding
import app.list.SingleBinderAdapter
import app.recycler.setupGridWithSpacing
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.ProductModel

class ProductListDelegate2 : BaseBinderAdapter() {

    /**
     * ScreenAdapterFactory(22) runs once, on the first bind; the resulting adapter is shared by
     * all rows this delegate binds and is cast to SingleBinderAdapter at each use.
     */
    val adapterLazy = lazy(ScreenAdapterFactory(22))

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_product_detail_recycler
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as ListHeaderBinding).let {
            val section = item as Product
            it.label.text = context2.getString(R.string.title_product_list)
            it.recyclerView.setupGridWithSpacing(-6f, false)
            // The cast of items to MutableList<ProductModel.ItemInterface> is checked only as a
            // JVM List, because element types are not verified at runtime.
            it.recyclerView.adapter = adapterLazy.value as SingleBinderAdapter
            (adapterLazy.value as SingleBinderAdapter).submitList(section.items as MutableList<ProductModel.ItemInterface>)
        }
    }
}
