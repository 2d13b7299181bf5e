/*
 * Makes either a GridSnapHelper or an androidx SnapHelper snap once a RecyclerView settles after
 * real movement. onScrolled records any non-zero movement, and onScrollStateChanged snaps at
 * SCROLL_STATE_IDLE only if such movement was recorded.
 */
package ui.snap

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * 仅当本次停顿前确实发生过 [RecyclerView.OnScrollListener.onScrolled] 位移时，才在 idle 时做吸附。
 */
class SnapScrollListener : RecyclerView.OnScrollListener {

    private val snapHelper: RecyclerView.OnFlingListener
    // 0：snapHelper 是 [GridSnapHelper]；1：snapHelper 是 [SnapHelper]
    private val snapType: Int
    constructor(snapHelper: GridSnapHelper) {
        this.snapType = 0
        this.snapHelper = snapHelper
    }
    constructor(snapHelper: SnapHelper) {
        this.snapType = 1
        this.snapHelper = snapHelper
    }

    private var scrollDisplacementSincePreviousIdle = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollDisplacementSincePreviousIdle) {
            // The flag is cleared before snapping, so the snap's own smoothScrollBy sets it again.
            // A further check then runs when that scroll stops, by which time the distance is
            // normally zero and nothing moves.
            scrollDisplacementSincePreviousIdle = false
            if (snapType == 0) {
                (snapHelper as GridSnapHelper).snapToTargetExistingView()
            } else {
                (snapHelper as SnapHelper).snapToTargetExistingView(recyclerView)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0 || dy != 0) {
            scrollDisplacementSincePreviousIdle = true
        }
    }
}

/** SnapHelper's own snapToTargetExistingView, which is not public: scrolls the snap view into place. */
private fun SnapHelper.snapToTargetExistingView(recyclerView: RecyclerView) {
    // A missing layout manager, snap view or distance ends the call without scrolling.
    val layoutManager = recyclerView.layoutManager ?: return
    val snapView = findSnapView(layoutManager) ?: return
    val snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView) ?: return
    if (snapDistance[0] != 0 || snapDistance[1] != 0) {
        recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1])
    }
}
