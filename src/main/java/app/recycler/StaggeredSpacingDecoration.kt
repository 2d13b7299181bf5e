/*
 * Offsets items for one of two layouts, chosen by layoutType and computed per item on each layout
 * pass. Type 0 uses staggered-grid params and gives an 8dp right gap, except on the last item or a
 * first-span item in the last pair. It also adds a half gap on top of items outside the first
 * span. Type 1 uses grid params, gives single-span items a side offset, and gives a bottom offset
 * that is dropped on the last row.
 */
package app.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.actions.Converters

// layoutType 0: staggered grid spacing, otherwise two-column grid spacing
class StaggeredSpacingDecoration(private val layoutType: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (layoutType) {
            0 -> {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter
                var itemCount = adapter?.itemCount?.minus(1)
                // Here itemCount holds the last index, not the count: with 7 items it is 6 and max
                // is 3, so position 6 (col 3) gets no right gap whichever span it is in.
                val max = if (itemCount != null) itemCount / 2 else null
                val col = childAdapterPosition / 2
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val span = layoutParams.spanIndex
                val spacing = Converters.dpToPxInt(8.0f)
                outRect.left = 0
                outRect.bottom = 0
                if (span == 0 && max != null && col == max) {
                    outRect.right = 0
                } else if (itemCount == null || childAdapterPosition != itemCount) {
                    outRect.right = spacing
                } else {
                    outRect.right = 0
                }
                if (span == 0) {
                    outRect.top = 0
                } else {
                    outRect.top = spacing / 2
                }
            }
            else -> {
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                val itemCount = parent.adapter!!.itemCount
                val maxRow = Math.floor((itemCount / 2).toDouble()).toInt()
                // With 6 items maxRow is 3, and since row is (position + 1) / 2, only position 5
                // reaches row 3 and loses its bottom offset.
                val row = Math.floor(((childAdapterPosition + 1) / 2).toDouble()).toInt()
                val orientation = layoutParams.spanIndex
                // The value is negative, so these offsets extend items into the surrounding space
                // instead of adding gaps.
                val spacingDp = Converters.dpToPxInt(-7.5f)
                // Items that span both columns get no side offsets.
                if (layoutParams.spanSize != 2) {
                    if (orientation == 1) {
                        outRect.left = spacingDp
                        outRect.right = 0
                    } else {
                        outRect.left = 0
                        outRect.right = spacingDp
                    }
                }
                if (row == maxRow) {
                    outRect.bottom = 0
                    return
                }
                outRect.bottom = spacingDp * 2
            }
        }
    }
}
