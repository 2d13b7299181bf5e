/*
 * Supplies the three androidx SnapHelper callbacks. findSnapView and calculateDistanceToFinalSnap
 * settle a scroll, and findTargetSnapPosition turns a fling into an adapter position. The fling
 * path estimates how many items a fling covers by dividing SnapHelper's calculateScrollDistance by
 * the average size of the attached children. Four OrientationHelper caches are kept, each rebuilt
 * when the layout manager instance changes.
 */
package ui.snap

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs

/**
 *  [SnapHelper]：[LinearLayoutManager] 按首个可见项吸附到起始边，其它 [RecyclerView.LayoutManager] 吸附到最接近中心的子视图。
 */
class LinearSnapHelperImpl : SnapHelper() {

    // 方向助手缓存：查找中心视图、估算 fling 步数用（垂直）
    private var verticalHelper: OrientationHelper? = null
    // 方向助手缓存：查找中心视图、估算 fling 步数用（水平）
    private var horizontalHelper: OrientationHelper? = null
    // 方向助手缓存：LinearLayoutManager 吸附与吸附距离计算用（垂直）
    private var verticalSnapHelper: OrientationHelper? = null
    // 方向助手缓存：LinearLayoutManager 吸附与吸附距离计算用（水平）
    private var horizontalSnapHelper: OrientationHelper? = null


    /**
     * 吸附距离：目标视图起始边到可用区域起点（扣除内边距）的距离。
     */
    override fun calculateDistanceToFinalSnap(
        layoutManager: LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        // Each scrollable axis gets start minus startAfterPadding: a decorated start of 130 with a
        // left padding of 30 scrolls by 100, and a start of -40 with no padding scrolls by -40.
        if (layoutManager.canScrollHorizontally()) {
            // The cache is rebuilt when a different layout manager instance is passed, so the
            // helper measures against the current manager.
            if (horizontalSnapHelper == null || horizontalSnapHelper!!.layoutManager !== layoutManager) {
                horizontalSnapHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.HORIZONTAL)
            }
            out[0] = horizontalSnapHelper!!.getDecoratedStart(targetView) - horizontalSnapHelper!!.startAfterPadding
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            if (verticalSnapHelper == null || verticalSnapHelper!!.layoutManager !== layoutManager) {
                verticalSnapHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.VERTICAL)
            }
            out[1] = verticalSnapHelper!!.getDecoratedStart(targetView) - verticalSnapHelper!!.startAfterPadding
        } else {
            out[1] = 0
        }
        return out
    }

    /**
     * 找出要吸附的视图：[LinearLayoutManager] 按首个可见项决定，其它取最接近中心的子视图。
     */
    override fun findSnapView(layoutManager: LayoutManager): View? {
        if (layoutManager is LinearLayoutManager) {
            // The vertical branch is taken whenever horizontal scrolling is off, including a
            // manager that scrolls neither way.
            if (layoutManager.canScrollHorizontally()) {
                if (horizontalSnapHelper == null || horizontalSnapHelper!!.layoutManager !== layoutManager) {
                    horizontalSnapHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.HORIZONTAL)
                }
                return findLinearSnapView(layoutManager, horizontalSnapHelper!!)
            } else {
                if (verticalSnapHelper == null || verticalSnapHelper!!.layoutManager !== layoutManager) {
                    verticalSnapHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.VERTICAL)
                }
                return findLinearSnapView(layoutManager, verticalSnapHelper!!)
            }
        }

        return centerOrNull(layoutManager)
    }

    private fun findLinearSnapView(
        layoutManager: LinearLayoutManager,
        helper: OrientationHelper
    ): View? {
        val firstChild = layoutManager.findFirstVisibleItemPosition()
        val isLastItem = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        // No snap view is returned when nothing is visible or when the last adapter item is fully
        // visible. This leaves the list resting at its end instead of aligning the first visible
        // item.
        if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
            return null
        }
        val child = layoutManager.findViewByPosition(firstChild)
        // The first visible item is kept while its end is positive and at least half its
        // measurement: with a measurement of 200, an end of 120 keeps it and an end of 80 moves on
        // to the next position. child!! throws if the position has no attached view.
        if (helper.getDecoratedEnd(child!!) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
            return child
        } else {
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                return null
            } else {
                // findViewByPosition returns null when the next position is not laid out, and then
                // no snap happens.
                return layoutManager.findViewByPosition(firstChild + 1)
            }
        }
    }

    /**
     * 根据 fling 速度估算目标位置。
     */
    override fun findTargetSnapPosition(layoutManager: LayoutManager, velocityX: Int, velocityY: Int): Int {
        val itemCount = layoutManager.itemCount
        // Each NO_POSITION return tells SnapHelper the fling is not taken as a snap.
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        if (layoutManager !is ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }

        // The current position comes from findSnapView, so for a LinearLayoutManager it may
        // already be the item after the first visible one.
        val currentView = findSnapView(layoutManager)
        if (currentView == null) {
            return RecyclerView.NO_POSITION
        }
        val currentPosition = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }

        // The scroll vector toward the last item gives the layout direction; a negative component
        // flips the step so that it counts in adapter positions.
        val vectorForEnd = (layoutManager as ScrollVectorProvider).computeScrollVectorForPosition(itemCount - 1)
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION
        }

        var deltaJump: Int
        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null || horizontalHelper!!.layoutManager !== layoutManager) {
                horizontalHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.HORIZONTAL)
            }
            deltaJump = computeFlingStepDistance(layoutManager, horizontalHelper!!, velocityX, 0)
            if (vectorForEnd.x < 0) {
                deltaJump = -deltaJump
            }
        } else {
            deltaJump = 0
        }
        // When both axes scroll, the vertical step replaces the horizontal one.
        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null || verticalHelper!!.layoutManager !== layoutManager) {
                verticalHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.VERTICAL)
            }
            deltaJump = computeFlingStepDistance(layoutManager, verticalHelper!!, 0, velocityY)
            if (vectorForEnd.y < 0) {
                deltaJump = -deltaJump
            }
        }
        if (deltaJump == 0) {
            return RecyclerView.NO_POSITION
        }
        // The step is added and clamped to 0 through itemCount - 1: current 5 with a step of 3
        // gives 8, and with 10 items a step of 7 gives 9.
        var desiredPosition = currentPosition + deltaJump
        if (desiredPosition < 0) {
            desiredPosition = 0
        }
        if (desiredPosition >= itemCount) {
            desiredPosition = itemCount - 1
        }
        return desiredPosition
    }

    /** Returns approximate scroll step given a velocity.  */
    private fun computeFlingStepDistance(
        lm: LayoutManager,
        helper: OrientationHelper,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // calculateScrollDistance is SnapHelper's estimate of how far, in pixels, a fling with
        // these velocities would travel on each axis.
        val distances = calculateScrollDistance(velocityX, velocityY)
        val childCount = lm.childCount
        // 每个子项的平均尺寸，无法计算时按 1 处理
        var averageEntrySize = 1.0f
        if (childCount != 0) {
            var startChild: View? = null
            var endChild: View? = null
            var startAdapterPos = Integer.MAX_VALUE
            var endAdapterPos = Integer.MIN_VALUE

            // This loop finds the children with the lowest and highest adapter positions; views
            // without a position are skipped.
            for (i in 0 until childCount) {
                val child = lm.getChildAt(i)!!
                val pos = lm.getPosition(child)
                if (pos == RecyclerView.NO_POSITION) {
                    continue
                }
                if (pos < startAdapterPos) {
                    startAdapterPos = pos
                    startChild = child
                }
                if (pos > endAdapterPos) {
                    endAdapterPos = pos
                    endChild = child
                }
            }

            if (startChild != null && endChild != null) {
                // The span runs from the smaller start to the larger end of those two children and
                // is shared across every position between them: positions 4 to 7 covering 0 to 800
                // give an average of 200.
                val viewsStart = Math.min(helper.getDecoratedStart(startChild), helper.getDecoratedStart(endChild))
                val viewsEnd = Math.max(helper.getDecoratedEnd(startChild), helper.getDecoratedEnd(endChild))
                val viewsSpan = viewsEnd - viewsStart
                if (viewsSpan != 0) {
                    averageEntrySize = 1.0f * viewsSpan / (endAdapterPos - startAdapterPos + 1)
                }
            }
        }

        if (averageEntrySize <= 0) {
            return 0
        }

        // The axis with the larger distance decides: 900 pixels over an average of 200 rounds 4.5
        // up to 5 items. With no usable children the average stays 1, so pixels count directly as
        // items.
        val absDistances = Math.abs(distances[0])
        val absDy = Math.abs(distances[1])
        return Math.round(if (absDistances > absDy) distances[0] / averageEntrySize else distances[1] / averageEntrySize)
    }


    companion object {

        /**
         * 找到中心最接近可用区域中点的子视图。
         */
        fun findCenterView(layoutManager: LayoutManager,
                           helper: OrientationHelper): View? {
            val childCount = layoutManager.childCount
            if (childCount == 0) {
                return null
            }

            var closestChild: View? = null
            val start = helper.startAfterPadding
            // The centre is startAfterPadding plus half of totalSpace: a start padding of 20 and a
            // totalSpace of 1000 give 520. The child whose start plus half its measurement lies
            // nearest wins, and ties keep the earlier index.
            val center = start + helper.totalSpace / 2
            var absClosest = Integer.MAX_VALUE

            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i)
                val childStart = helper.getDecoratedStart(child)


                val childEnd = helper.getDecoratedMeasurement(child) / 2 + childStart
                val absDistance = abs(childEnd - center)

                /** if child center is closer than previous closest, set it as closest  */
                if (absDistance < absClosest) {
                    absClosest = absDistance
                    closestChild = child
                }
            }

            return closestChild
        }
    }

    /** 非 [LinearLayoutManager] 时，按滚动方向取最接近中心的子视图。 */
    private fun centerOrNull(layoutManager: LayoutManager): View? {
        // Vertical scrolling is preferred, and a manager that scrolls neither way yields no snap
        // view.
        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null || verticalHelper!!.layoutManager !== layoutManager) {
                verticalHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.VERTICAL)
            }
            return findCenterView(layoutManager, verticalHelper!!)
        } else if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null || horizontalHelper!!.layoutManager !== layoutManager) {
                horizontalHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.HORIZONTAL)
            }
            return findCenterView(layoutManager, horizontalHelper!!)
        } else {
            return null
        }
    }

}
