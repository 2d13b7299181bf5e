/*
 * Binds a two-row, three-column grid section that scrolls sideways. Items are padded to whole
 * pages of six and reordered so each page reads row by row, then submitted to a lazily created
 * inner adapter. onItemAttached installs a horizontal GridLayoutManager, a grid snap helper and
 * the adapter, and works out itemWidth.
 */
package app.ui.delegates

import androidx.recyclerview.widget.GridLayoutManager
import app.actions.Converters
import app.api.Identifiable
import androidx.viewbinding.ViewBinding
import app.binder.BaseBinderAdapter
import app.checkout.view.ScrollableItemList
import app.recycler.restoreScrollState
import app.viewholder.LifecycleViewHolder
import app.databinding.PagerIndicatorBinding
import app.list.SingleBinderAdapter
import net.dornelor.library.core.view.recycler.HorizontalRecyclerView
import ui.snap.GridSnapHelper

internal class GridSectionItem : BaseBinderAdapter(){
    private val placeholderFactory = ScreenAdapterFactory(7)
    private val adapter = lazy{ DelegateProvider(1, this)() as SingleBinderAdapter }
    /**
     * The screen width minus 16dp, split across the columns; it is set on every attach and is 0
     * before the first one.
     */
    var itemWidth = 0

    override fun createItemBinding(viewType: Int): Int = 2131493198

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as PagerIndicatorBinding; item as ScrollableItemList
        binding.pageIndicator.run {
            setRecyclerView(binding.horizontalList)
            setPageColumn(COLUMNS)
        }
        val list = item.items.gridPlaceholders(PAGE_SIZE)
        adapter.value.submitList(list)
        binding.horizontalList.restoreScrollState(item)
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        binding as PagerIndicatorBinding
        GridSnapHelper().run {
            rows = ROWS
            columns = COLUMNS
            attachToRecyclerView(binding.horizontalList)
        }
        // For a 1080 px screen at density 3: (1080 - 48) / 3 gives 344 px.
        itemWidth = (Converters.screenWidth() - Converters.dpToPxInt(16f)) / COLUMNS
        binding.horizontalList.apply {
            layoutManager = GridLayoutManager(context, ROWS, GridLayoutManager.HORIZONTAL, false)
            itemAnimator = null
            isNestedScrollingEnabled = false
            adapter = this@GridSectionItem.adapter.value
        }
    }

    // Pads to whole pages and reorders each page so the horizontal two-row grid shows items row by row.
    private fun List<Any>.gridPlaceholders(pageSize: Int): List<Any> {
        val result = mutableListOf<Any>()
        // Rounds the count up to whole pages, with at least one page: 0 or 4 items give 6, 8 items
        // give 12, and 12 items stay 12.
        val initSize = if (size < pageSize) pageSize else if (size % pageSize == 0) size else (size / pageSize + 1) * pageSize
        for (i in 0 until initSize) {
            // Within a page, slots 0 to 5 take items 0, 3, 1, 4, 2, 5, because the horizontal grid
            // fills column by column. The offset 3 equals COLUMNS and assumes a two-row page. With
            // 8 items the second page reads 6, 9, 7, 10, 8, 11, so 9, 10 and 11 become
            // placeholders.
            val idx = pageSize * (i / pageSize) + (i % pageSize / 2 + if (i % pageSize % 2 == 0) 0 else 3)
            if (idx in 0 until size)
                result.add(this[idx])
            else
                result.add(placeholderFactory())
        }
        return result
    }

    // Attaches as SnapHelper.attachToRecyclerView does: fling and scroll snapping on the list.
    private fun GridSnapHelper.attachToRecyclerView(list: HorizontalRecyclerView) {
        recyclerView = list
        list.onFlingListener = this
        list.addOnScrollListener(scrollListener)
    }

    companion object {
        private const val PAGE_SIZE = 6
        private const val COLUMNS = 3
        private const val ROWS = 2
    }
}
