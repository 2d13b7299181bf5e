/*
 * Spaces the items of a vertical list. Every item gets the top spacing, and every item except the
 * adapter's last gets the bottom spacing, both converted from dp to pixels on each pass.
 */
package app.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions.Converters

class LinearSpacingDecoration(
    private val bottomSpacingDp: Float,
    private val topSpacingDp: Float
) : RecyclerView.ItemDecoration() {

    constructor(bottomSpacingDp: Float) : this(bottomSpacingDp, 0f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        val adapter = parent.adapter
        // This is null when no adapter is attached; then no item counts as last and all of them
        // get bottom spacing.
        val lastIndex = adapter?.itemCount?.minus(1)

        val bottomSpacing = Converters.dpToPxInt(bottomSpacingDp)
        outRect.top = Converters.dpToPxInt(topSpacingDp)

        if (lastIndex != null && position == lastIndex) {
             outRect.bottom = 0
        } else {
             outRect.bottom = bottomSpacing
        }
    }
}
