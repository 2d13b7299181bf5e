/*
 * Binds an activity section as a snapping horizontal product list with a title link. When a row is
 * attached, a product adapter and a trailing adapter, both built lazily once per delegate, are
 * joined by createAdapter and set on the list. Each bind refreshes the texts, the click action and
 * the products, then restores the section's scroll state.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.checkout.view.ActivitySection
import app.databinding.HorizontalListBindingBase2
import app.recycler.createAdapter
import app.recycler.restoreScrollState
import app.recycler.setupHorizontalList
import app.ui.ext.setClickAction
import app.viewholder.LifecycleViewHolder
import ui.snap.LinearSnapHelperImpl

class ProductRowDelegate :
    TypedBinderAdapter<HorizontalListBindingBase2, ActivitySection>() {
    private val adapter = lazy { ScreenAdapterFactory.createProductItemAdapter() }
    private val decoration = lazy { ScreenAdapterFactory.createProductTrailingAdapter() }

    override fun getItemLayoutId(viewType: Int): Int = 2131493240

    override fun onItemAttached(
        binding: HorizontalListBindingBase2,
        holder: LifecycleViewHolder
    ) {
        val listView = binding.horizontalList
        LinearSnapHelperImpl().attachToRecyclerView(listView)
        listView.setupHorizontalList(-12f)
        // Only the product adapter receives submitList on bind, so the trailing adapter keeps
        // whatever content the factory gave it.
        val concat = adapter.value.createAdapter(decoration.value)
        listView.adapter = concat
    }

    override fun onBindItem(
        binding: HorizontalListBindingBase2,
        holder: LifecycleViewHolder,
        item: ActivitySection,
        position: Int
    ) = with(binding) {
        moreText.text = context2.getString(2131951817)
        titleText.text = context2.getString(2131952109)
        titleText.setClickAction(context2.getString(2131952215), null, null, null)
        adapter.value.submitList(item.items)
        horizontalList.restoreScrollState(item)
    }
}
