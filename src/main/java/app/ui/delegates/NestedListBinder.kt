/*
 * Binds a list summary inside a header block. It sets a fixed subtitle from resources, hides the
 * "more" control, and fills an inner grid through one adapter shared by all rows of this binder.
 * Layout, spacing and adapter are set on each bind, and attachment only performs a cast.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.SummaryItemList
import app.databinding.ListHeaderBinding2
import app.list.SingleBinderAdapter
import app.recycler.hide
import app.recycler.setupGridWithSpacing
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class NestedListBinder : BaseBinderAdapter() {

    /**
     * AdapterFactory(28) runs once, on the first access to value. Every later bind reuses the
     * adapter and replaces its list.
     */
    val lazyAdapter: Lazy<Any?> = lazy(AdapterFactory(28))

    override fun createItemBinding(viewType: Int): Int {
        return 2131493241
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as ListHeaderBinding2
        item as SummaryItemList
        binding.subtitleText.text = context2.getString(R.string.account_member)
        binding.more.hide()
        binding.recyclerView.setupGridWithSpacing(-8F, false)
        binding.recyclerView.adapter = lazyAdapter.value as SingleBinderAdapter
        (lazyAdapter.value as SingleBinderAdapter).submitList(item.items)
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        binding as ListHeaderBinding2
    }

}
