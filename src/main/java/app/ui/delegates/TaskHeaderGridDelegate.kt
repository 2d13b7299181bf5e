/*
 * Binds a task-list section. It fills the header's title and summary, sets the nested RecyclerView
 * up as a vertical list, and submits the TaskListSection's rows to the delegate's shared adapter.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.TaskListSection
import app.databinding.PromoListBindingBase
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.ui.ext.bindVisibleText
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class TaskHeaderGridDelegate : BaseBinderAdapter() {

    /**
     * AdapterFactory(12) runs on the first bind only; all rows share its adapter, cast to
     * SingleBinderAdapter at each use.
     */
    val adapterLazy = lazy(AdapterFactory(12))

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_task_recycler
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as PromoListBindingBase).let {
            // The item must be a TaskListSection; any other type throws ClassCastException.
            val row = item as TaskListSection
            it.subtitleView.text = row.header.title
            it.titleView.bindVisibleText(row.header.summary)
            it.recyclerView.setupVerticalList(-12f, 0f)
            it.recyclerView.adapter = adapterLazy.value as SingleBinderAdapter
            (adapterLazy.value as SingleBinderAdapter).submitList(row.rows)
        }
    }
}
