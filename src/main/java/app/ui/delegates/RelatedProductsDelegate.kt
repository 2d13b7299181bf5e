/*
 * Binds a related-products section. It sets a label from label_related_products, sets the nested
 * RecyclerView up as a horizontal list, and submits the Stamp's items to the delegate's shared
 * adapter.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.Stamp
import app.databinding.ListHeaderBinding
import app.list.SingleBinderAdapter
import app.recycler.setupHorizontalList
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class RelatedProductsDelegate : BaseBinderAdapter() {

    /**
     * ScreenAdapterFactory(25) runs once, on the first bind. All rows bound by this delegate share
     * the resulting adapter, cast to SingleBinderAdapter at each use.
     */
    val adapterLazy = lazy(ScreenAdapterFactory(25))

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_product_detail_recycler
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as ListHeaderBinding).let {
            val stamp = item as Stamp
            it.label.text = context2.getString(R.string.label_related_products)
            it.recyclerView.setupHorizontalList(-12f)
            it.recyclerView.adapter = adapterLazy.value as SingleBinderAdapter
            (adapterLazy.value as SingleBinderAdapter).submitList(stamp.items)
        }
    }
}
