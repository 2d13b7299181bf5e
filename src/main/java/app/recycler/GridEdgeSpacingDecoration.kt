package app.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.Converters

/**
 * Equal spacing between the columns of a grid of [spanCount] columns; with [includeEdge] the outer
 * edges and the top of the first row get the same spacing.
 */
class GridEdgeSpacingDecoration(
    private val spanCount: Int,
    private val spacingDp: Float,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        val spacingPx = Converters.dpToPxInt(spacingDp)
        if (includeEdge) {
            outRect.left = spacingPx - column * spacingPx / spanCount
            outRect.right = (column + 1) * spacingPx / spanCount
            if (position < spanCount) outRect.top = spacingPx
            outRect.bottom = spacingPx
        } else {
            outRect.left = column * spacingPx / spanCount
            outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
            if (position >= spanCount) outRect.top = spacingPx
        }
    }
}
