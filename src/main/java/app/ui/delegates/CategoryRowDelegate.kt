/*
 * Binds an article section as a titled grid with a more link. The grid and its lazily built
 * adapter are set up once when a row is attached, and each bind only refreshes the texts, the link
 * action and the grid's items.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.checkout.view.ArticleSection
import app.databinding.ListHeaderBinding2
import app.recycler.setupGridWithSpacing
import app.ui.ext.setClickAction
import app.viewholder.LifecycleViewHolder

class CategoryRowDelegate : TypedBinderAdapter<ListHeaderBinding2, ArticleSection>() {
    private val adapter = lazy { ScreenAdapterFactory.createTopicItemAdapter() }

    override fun getItemLayoutId(viewType: Int): Int = 2131493241

    override fun onItemAttached(
        binding: ListHeaderBinding2,
        holder: LifecycleViewHolder
    ) {
        val gridView = binding.recyclerView
        gridView.setupGridWithSpacing(-6f, nestedScrollingEnabled = false)
        // One adapter instance serves every attached row, so all rows show the items from the
        // latest bind.
        gridView.adapter = adapter.value
    }

    override fun onBindItem(
        binding: ListHeaderBinding2,
        holder: LifecycleViewHolder,
        item: ArticleSection,
        position: Int
    ) = with(binding) {
        subtitleText.text = context2.getString(2131951818)
        more.text = context2.getString(2131952109)
        more.setClickAction(context2.getString(2131952220), null, null, null)
        adapter.value.submitList(item.items)
    }
}
