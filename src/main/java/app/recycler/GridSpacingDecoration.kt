/*
 * Sets gaps between the items of a two-column grid. On each layout pass, getItemOffsets reads the
 * item's span index and adapter position and converts the dp spacing to pixels. Right-column items
 * get the gap on their left, and other items get it on their right. The orientation value chooses
 * between a double bottom gap that is dropped on the last row and a double top gap on every item.
 */
package app.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.Converters

class GridSpacingDecoration(private val spacingDp: Float, private val orientation: Int) : RecyclerView.ItemDecoration() {
    private val spanCount = 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter!!.itemCount
        // Rounded up, so 5 items give 3 rows and only position 4 counts as the last row.
        var maxRow = Math.ceil(itemCount.toDouble() / spanCount).toInt()
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val gridSpanIndex = layoutParams.spanIndex
        val row = childAdapterPosition / spanCount
        val spacingPx = Converters.dpToPxInt(spacingDp)
        if (gridSpanIndex == spanCount - 1) {
            outRect.left = spacingPx
            outRect.right = 0
        } else {
            outRect.left = 0
            outRect.right = spacingPx
        }

        // 0: bottom spacing between rows, otherwise top spacing on every item
        if (orientation == 0) {
            if (row == maxRow - 1) {
                outRect.bottom = 0
            } else {
                outRect.bottom = spacingPx * 2
            }
        } else {
            outRect.top = spacingPx * 2
        }
    }
}
