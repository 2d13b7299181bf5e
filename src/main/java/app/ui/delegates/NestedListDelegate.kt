/*
 * Binds an article as a header labelled with a fixed resource string above a horizontal list of
 * the article's items.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.list.SingleBinderAdapter
import app.checkout.view.Article
import app.databinding.ListHeaderBinding
import app.recycler.setupHorizontalList
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R

class NestedListDelegate : TypedBinderAdapter<ListHeaderBinding, Article>() {
    /**
     * Built on first use and kept for the delegate's life, so every holder this delegate binds
     * shares one adapter, and each bind's submitList replaces the list they all show; the cast
     * throws if the factory returns another type.
     */
    val nestedAdapter = lazy { ScreenAdapterFactory(6)() as SingleBinderAdapter }

    override fun getItemLayoutId(itemViewType: Int): Int = R.layout.holder_product_detail_recycler

    override fun onBindItem(binding: ListHeaderBinding, holder: LifecycleViewHolder, i: Article, position: Int) {
        binding.label.text = context2.getString(R.string.tx_store_events)
        with (binding.recyclerView) {
            setupHorizontalList(-12f)
            adapter = nestedAdapter.value
            nestedAdapter.value.submitList(i.items)
        }
    }
}
