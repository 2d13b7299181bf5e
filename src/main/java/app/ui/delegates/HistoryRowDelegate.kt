/*
 * Binds a promotion section as a snapping horizontal list with a title link. The snap helper, the
 * list layout and the shared, lazily built adapter are set up once per attached row. Each bind
 * refreshes the texts, the click action and the items, then restores the list's scroll state for
 * that section.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.checkout.view.PromotionSection
import app.databinding.HorizontalListBindingBase2
import app.recycler.restoreScrollState
import app.recycler.setupHorizontalList
import app.ui.ext.setClickAction
import app.viewholder.LifecycleViewHolder
import ui.snap.LinearSnapHelperImpl

class HistoryRowDelegate :TypedBinderAdapter<HorizontalListBindingBase2, PromotionSection>() {
    private val adapter = lazy { ScreenAdapterFactory.createPromotionItemAdapter() }

    override fun getItemLayoutId(viewType: Int): Int = 2131493240

    override fun onItemAttached(
        binding: HorizontalListBindingBase2,
        holder: LifecycleViewHolder
    ) {
        val recyclerView = binding.horizontalList
        LinearSnapHelperImpl().attachToRecyclerView(recyclerView)
        recyclerView.setupHorizontalList(-12f)
        recyclerView.adapter = adapter.value
    }

    override fun onBindItem(
        binding: HorizontalListBindingBase2,
        holder: LifecycleViewHolder,
        item: PromotionSection,
        position: Int
    ) = with(binding) {
        moreText.text = context2.getString(2131951663)
        titleText.text = context2.getString(2131952109)
        titleText.setClickAction(context2.getString(2131952277), null, null, null)
        adapter.value.submitList(item.items)
        // This runs after submitList, with the section item as argument, so the restore happens
        // once the new items are handed to the adapter.
        binding.horizontalList.restoreScrollState(item)
    }
}
