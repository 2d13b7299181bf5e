package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api.ScrollStateHolder
import app.tabs.RecyclerTabSync
import app.ui.base.BaseListFragment
import tabs.TabScrollSync

/**
 * One scroll listener for several owners, chosen by kind: 1 keeps a TabScrollSync's tabs on the
 * section in view, 2 does the same for a RecyclerTabSync, 4 reports the first visible position to a BaseListFragment, 5 saves the layout
 * manager's state into a ScrollStateHolder whenever scrolling stops.
 */
class ScrollStateListener(private val kind: Int, private val target: Any) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            1 -> (target as TabScrollSync).scrollState = newState
            2 -> (target as RecyclerTabSync).scrollState = newState
            5 -> if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.layoutManager?.onSaveInstanceState()?.let { (target as ScrollStateHolder).scrollState = it }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> (target as TabScrollSync).scrollToCurrentTab()
            2 -> (target as RecyclerTabSync).syncTabToScroll()
            4 -> (target as BaseListFragment<*, *>).onScrollPositionChanged(firstVisiblePosition(recyclerView))
        }
    }

    private fun firstVisiblePosition(recyclerView: RecyclerView): Int {
        return when (val lm = recyclerView.layoutManager) {
            is LinearLayoutManager -> lm.findFirstVisibleItemPosition()
            is StaggeredGridLayoutManager -> lm.findFirstVisibleItemPositions(null).minOrNull() ?: RecyclerView.NO_POSITION
            else -> RecyclerView.NO_POSITION
        }
    }
}
