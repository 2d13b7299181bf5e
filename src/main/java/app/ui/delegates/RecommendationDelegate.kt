/*
 * Binds a titled grid of recommended items. One adapter, made lazily from AdapterFactoryHolder(18)
 * on first use, serves every row this delegate binds and is given each row's items. The subtitle
 * and the label of the more button come from string resources through context2.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ItemList
import app.databinding.ListHeaderBinding2
import app.list.AdapterFactoryHolder
import app.recycler.setupGridWithSpacing
import app.ui.ext.setClickAction
import app.viewholder.LifecycleViewHolder

class RecommendationDelegate : BaseBinderAdapter() {
    /**
     * Created on first access and then kept for as long as this delegate exists.
     */
    private val adapter by lazy(AdapterFactoryHolder(18))

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_recycler_title
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as ListHeaderBinding2
        item as ItemList

        binding.subtitleText.text = context2.getString(R.string.you_may_also_be_interested_in)

        binding.more.setClickAction(context2.getString(R.string.view_recommended_prices), null, null, null)

        val list = binding.recyclerView

        list.setupGridWithSpacing(-8f, false)
        list.adapter = adapter

        adapter.submitList(item.items)
    }
}
