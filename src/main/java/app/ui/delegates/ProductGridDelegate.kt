/*
 * Binds a product page's promotion section. The nested RecyclerView is set up as a vertical list
 * and given the delegate's shared MultiBinderAdapter, which then receives the PromotionEntry's
 * items.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.PromotionEntry
import app.databinding.RecyclerBaseBinding2
import app.list.MultiBinderAdapter
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class ProductGridDelegate : BaseBinderAdapter() {

    /**
     * Built once, on the first bind, and shared by every row this delegate binds. It is cast to
     * MultiBinderAdapter at each use.
     */
    val adapterLazy = lazy(ScreenAdapterFactory(23))

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_product_detail_promotion
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as RecyclerBaseBinding2).let {
            val row = item as PromotionEntry
            it.recyclerView.setupVerticalList(8f, 0f)
            it.recyclerView.adapter = adapterLazy.value as MultiBinderAdapter
            (adapterLazy.value as MultiBinderAdapter).submitList(row.items)
        }
    }
}
