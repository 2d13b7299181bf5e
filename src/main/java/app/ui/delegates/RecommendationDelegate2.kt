/*
 * Binds a horizontal recommendation strip. The "more" text gets a fixed literal, the title is
 * hidden, and the horizontal list is set up and given the delegate's shared adapter, which then
 * receives the ItemsRow's items.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.binder.DelegateCallback
import app.checkout.view.ItemsRow
import app.databinding.HorizontalListBindingBase2
import app.list.SingleBinderAdapter
import app.recycler.setupHorizontalList
import app.recycler.hide
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class RecommendationDelegate2 : BaseBinderAdapter(), DelegateCallback {

    /**
     * AdapterFactory(13) runs on the first bind only; every row bound here shares that adapter,
     * which is cast to SingleBinderAdapter at each use.
     */
    val adapterLazy = lazy(AdapterFactory(13))

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_recycler_scroll_title
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as HorizontalListBindingBase2).let {
            val row = item as ItemsRow
            it.moreText.text = "看更多推薦"
            // The title is hidden on every bind, so this row never shows titleText.
            it.titleText.hide()
            it.horizontalList.setupHorizontalList(-12f)
            it.horizontalList.adapter = adapterLazy.value as SingleBinderAdapter
            (adapterLazy.value as SingleBinderAdapter).submitList(row.items)
        }
    }
}
