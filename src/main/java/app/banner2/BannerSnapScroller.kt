/*
 * Mode 1 snaps to a grid, scrolling at 100 ms per inch with capped durations and aiming by the
 * held GridSnapHelper's snap distance. Modes 0 and 2 change only deceleration time, and any other
 * mode keeps the base behaviour.
 */
package app.banner2

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zhpan.bannerview.provider.ScrollDurationManger
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import net.dornelor.library.core.view.pager.ProxyLayoutManger
import ui.snap.GridSnapHelper

/**
 * Smooth scroller whose timing depends on [mode]: 0 uses the banner's fixed duration,
 * 1 drives a snap helper's fling, 2 serves the proxy layout manager.
 */
class BannerSnapScroller(val target: Any, context: Context, val mode: Int) :
    LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return when (mode) {
            // Milliseconds per pixel: at 400 dpi this is 0.25, so a 400-pixel move takes about 100
            // ms.
            1 -> 100f / displayMetrics.densityDpi
            else -> super.calculateSpeedPerPixel(displayMetrics)
        }
    }

    override fun calculateTimeForDeceleration(dx: Int): Int {
        return when (mode) {
            // The fixed duration is used whatever dx is, so short and long banner moves take equal
            // time.
            0 -> (target as ScrollDurationManger).scrollDuration
            2 -> {
                // The cast throws if target is not a ProxyLayoutManger. The product below is 0,
                // and the base onTargetFound only updates its action when this time is positive,
                // so mode 2 adds no deceleration step.
                target as ProxyLayoutManger
                (0 * 0.6644).toInt()
            }
            else -> super.calculateTimeForDeceleration(dx)
        }
    }

    override fun calculateTimeForScrolling(dx: Int): Int {
        return when (mode) {
            // Capped at 100 ms. The super deceleration time used by mode 1 is derived from this
            // method, so mode 1 decelerations are bounded too.
            1 -> min(100, super.calculateTimeForScrolling(dx))
            else -> super.calculateTimeForScrolling(dx)
        }
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return when (mode) {
            1 -> null
            else -> super.computeScrollVectorForPosition(targetPosition)
        }
    }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        when (mode) {
            1 -> {
                val helper = target as GridSnapHelper
                // Both !! throw if the helper has no RecyclerView attached or that view has no
                // layout manager.
                val recyclerView: RecyclerView = helper.recyclerView!!
                val layoutManager: RecyclerView.LayoutManager = recyclerView.layoutManager!!
                val pair = helper.calculateDistanceToFinalSnap(layoutManager, targetView)
                val dx = pair[0]
                val dy = pair[1]
                // Time comes from the longer axis, so a snap distance of (-120, 30) gives 120
                // pixels. A zero distance gives zero time and no update.
                val time = calculateTimeForDeceleration(max(abs(dx), abs(dy)))
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }
            }
            else -> super.onTargetFound(targetView, state, action)
        }
    }
}
