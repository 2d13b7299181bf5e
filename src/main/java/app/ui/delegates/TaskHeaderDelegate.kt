/*
 * Binds a header above a grid of its items, which are rendered through ItemViewTypeInvoice. The
 * header shows a title, and its summary is passed to bindVisibleText.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.list.SingleBinderAdapter
import app.checkout.view.TaskItemsWithHeader
import app.databinding.PromoListBindingBase
import app.recycler.setupGridWithSpacing
import app.ui.ext.bindVisibleText
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R

class TaskHeaderDelegate : TypedBinderAdapter<PromoListBindingBase, TaskItemsWithHeader>() {
    /**
     * Created on first bind and reused for the delegate's life, so every holder this delegate
     * binds shares this adapter, and each submitList replaces the items that all of those holders
     * show.
     */
    val nestedAdapter = lazy { SingleBinderAdapter(ItemViewTypeInvoice()) }

    override fun getItemLayoutId(itemViewType: Int): Int = R.layout.holder_task_recycler

    override fun onBindItem(binding: PromoListBindingBase, holder: LifecycleViewHolder, i: TaskItemsWithHeader, position: Int) {
        with(binding) {
            subtitleView.text = i.header.title
            titleView.bindVisibleText(i.header.summary)
            recyclerView.setupGridWithSpacing(-6f, false)
            recyclerView.adapter = nestedAdapter.value
            nestedAdapter.value.submitList(i.items)
        }
    }
}
