/*
 * Binds a row that holds a vertical list of an order's consumption details with dividers, and
 * reuses the nested list's adapter when it already has one.
 */
package app.ui.delegates

import app.list.SingleBinderAdapter
import app.api.Identifiable
import androidx.viewbinding.ViewBinding
import app.binder.BaseBinderAdapter
import app.checkout.view.ProductItem2
import app.recycler.addDivider
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import app.databinding.ItemRecyclerBinding

internal class ConsumptionListItem : BaseBinderAdapter() {
    /**
     * An inner adapter lazily created by this delegate; each row's list keeps its own.
     */
    private val adapter = lazy { AdapterFactory(5)() as SingleBinderAdapter }
    override fun createItemBinding(viewType: Int): Int = 2131493254

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as ItemRecyclerBinding; item as ProductItem2
        val list = binding.list
        // Setup and the divider run again on every bind, including rebinds of a recycled row.
        list.setupVerticalList(0f, 0f)
        list.addDivider(R.drawable.divider)
        // A recycled row keeps the adapter it already has, so only a fresh list gets a new one and
        // a rebind just submits the new details.
        val rowAdapter = list.adapter as? SingleBinderAdapter
            ?: (AdapterFactory(5)() as SingleBinderAdapter).also { list.adapter = it }
        rowAdapter.submitList(item.order.consumDetail)
    }
}
