/*
 * Binds a list section with a header. It fills the header's title and summary, sets the nested
 * RecyclerView up as a spaced grid, and submits the ListSection's items to the delegate's shared
 * adapter.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ListSection
import app.databinding.PromoListBindingBase
import app.list.SingleBinderAdapter
import app.recycler.setupGridWithSpacing
import app.ui.ext.bindVisibleText
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class TaskHeaderListDelegate : BaseBinderAdapter() {

    /**
     * AdapterFactory(11) runs once, on the first bind, and every row bound here shares that
     * adapter, cast to SingleBinderAdapter at each use.
     */
    val adapterLazy = lazy(AdapterFactory(11))

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_task_recycler
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as PromoListBindingBase).let {
            val row = item as ListSection
            it.subtitleView.text = row.header.title
            it.titleView.bindVisibleText(row.header.summary)
            // Unlike the other task delegates, this one lays the nested list out as a grid rather
            // than a vertical list.
            it.recyclerView.setupGridWithSpacing(-6f, false)
            it.recyclerView.adapter = adapterLazy.value as SingleBinderAdapter
            (adapterLazy.value as SingleBinderAdapter).submitList(row.items)
        }
    }
}
