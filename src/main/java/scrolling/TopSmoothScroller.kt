package scrolling

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls its target item to the top of the list (kind 0 for TabScrollSync, 1 for
 * RecyclerTabSync; both snap the same way).
 */
class TopSmoothScroller(context: Context, private val kind: Int) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
