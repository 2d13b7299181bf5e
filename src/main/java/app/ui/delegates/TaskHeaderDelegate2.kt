/*
 * Binds a task section. The header's title and summary go into the two text views, the nested
 * RecyclerView is set up as a vertical list, and the TaskSection's rows go to the delegate's
 * shared adapter.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.TaskSection
import app.databinding.PromoListBindingBase
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.ui.ext.bindVisibleText
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class TaskHeaderDelegate2 : BaseBinderAdapter() {

    /**
     * AdapterFactory(10) runs once, on the first bind. Every row bound here shares the adapter,
     * which is cast to SingleBinderAdapter at each use.
     */
    val adapterLazy = lazy(AdapterFactory(10))

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_task_recycler
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as PromoListBindingBase).let {
            val row = item as TaskSection
            it.subtitleView.text = row.header.title
            // The summary goes through bindVisibleText, while the title is assigned directly.
            it.titleView.bindVisibleText(row.header.summary)
            it.recyclerView.setupVerticalList(-12f, 0f)
            it.recyclerView.adapter = adapterLazy.value as SingleBinderAdapter
            (adapterLazy.value as SingleBinderAdapter).submitList(row.rows)
        }
    }
}
