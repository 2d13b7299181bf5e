package pager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A view that shows the pages of a horizontally paged RecyclerView. A page is pageColumn columns
 * wide; in a grid each column holds spanCount items. The current page follows the scrolling.
 */
abstract class BasePageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var mRecyclerView: RecyclerView? = null
    var mCurrentPage = 0
    private var pageColumn = 1
    private var lastCount = 0

    // RecyclerView also reports a scroll of zero after a layout that changed its items.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val count = pageCount()
            if (count != lastCount) {
                lastCount = count
                requestLayout()
            }
            // The page that fills most of the list's width is the current one.
            val width = recyclerView.width
            if (width > 0) {
                mCurrentPage = (recyclerView.computeHorizontalScrollOffset() + width / 2) / width
            }
            invalidate()
        }
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        if (mRecyclerView === recyclerView) return
        mRecyclerView?.removeOnScrollListener(scrollListener)
        mRecyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        mCurrentPage = 0
        requestLayout()
    }

    fun setPageColumn(columns: Int) {
        pageColumn = columns
        requestLayout()
    }

    fun pageCount(): Int {
        val recyclerView = mRecyclerView ?: return 0
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        val rows = (recyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val columns = (itemCount + rows - 1) / rows
        return (columns + pageColumn - 1) / pageColumn
    }

    fun setCurrentItem(item: Int) {
        mCurrentPage = item
        invalidate()
    }
}
