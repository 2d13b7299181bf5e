/*
 * Configures RecyclerViews through extension helpers. Each setup function sets a layout manager,
 * turns off item animations and sets nested scrolling. It then adds a spacing decoration only when
 * none is attached, so repeated calls on the same view don't stack offsets. Other helpers chain a
 * list adapter with a second adapter, add a vertical divider, and reinstall a scroll listener
 * before restoring a saved layout manager state.
 */
package app.recycler

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.api.ScrollStateHolder
import scroll.ScrollStateListener
import app.list.BoundItemAdapter
import app.list.ListBaseAdapter
import net.dornelor.library.core.view.recycler.HorizontalRecyclerView
import net.dornelor.library.core.view.recycler.StaggeredGridLayoutManagerEx

/**
 * With isolation off, both adapters share one pool of view types, so equal type ids from either
 * adapter are treated as the same view type.
 */
fun ListBaseAdapter.createAdapter(boundAdapter : BoundItemAdapter): ConcatAdapter {
    return ConcatAdapter(
        ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
        this,
        boundAdapter
    )
}


fun RecyclerView.restoreScrollState(item: ScrollStateHolder) {
    // This removes every scroll listener on the view, not only earlier ScrollStateListener
    // instances, so repeated calls leave exactly one.
    clearOnScrollListeners()
    addOnScrollListener(
        ScrollStateListener(
            5,
            item
        )
    )
    val layoutManager = layoutManager
    // Nothing is restored when no layout manager is set yet, so set one before calling this.
    layoutManager?.onRestoreInstanceState(item.scrollState)
}

fun RecyclerView.addDivider(drawable: Int) {
    val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    val dividerDrawable = context.getDrawable(drawable)
    // When getDrawable yields null, no divider is added at all.
    if (dividerDrawable != null) {
        itemDecoration.setDrawable(dividerDrawable)
        addItemDecoration(itemDecoration)
    }
}


fun RecyclerView.setupHorizontalList(spacingDp: Float) {
    itemAnimator = null
    isNestedScrollingEnabled = false
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    if (itemDecorationCount == 0) {
        addItemDecoration(ItemSpacingDecoration(spacingDp))
    }
}


fun HorizontalRecyclerView.setupStaggeredGrid() {
    layoutManager = StaggeredGridLayoutManagerEx()
    itemAnimator = null
    isNestedScrollingEnabled = false
    if (itemDecorationCount == 0) {
        // Type 0 casts each item's layout params to StaggeredGridLayoutManager.LayoutParams, so
        // the layout manager set above must supply them.
        addItemDecoration(StaggeredSpacingDecoration(0))
    }
}

fun RecyclerView.setupGrid(): GridLayoutManager {
    val layoutParams = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
    layoutManager = layoutParams
    itemAnimator = null
    isNestedScrollingEnabled = false
    if (itemDecorationCount == 0) {
        // Type 1 casts item params to GridLayoutManager.LayoutParams, which this manager provides.
        addItemDecoration(StaggeredSpacingDecoration(1))
    }
    return layoutParams
}

fun RecyclerView.setupGridWithSpacing(spacingDp: Float, nestedScrollingEnabled: Boolean): RecyclerView.LayoutManager? {
    itemAnimator = null
    isNestedScrollingEnabled = nestedScrollingEnabled
    layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
    if (itemDecorationCount == 0) {
        // Orientation 0 puts a bottom gap between rows and drops it on the last row.
        addItemDecoration(GridSpacingDecoration(spacingDp, 0))
    }
    return layoutManager
}

fun RecyclerView.setupVerticalList(spacingDp: Float, topPaddingDp: Float): RecyclerView.LayoutManager? {
    itemAnimator = null
    isNestedScrollingEnabled = false
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    if (itemDecorationCount == 0) {
        addItemDecoration(LinearSpacingDecoration(spacingDp, topPaddingDp))
    }
    return layoutManager
}
