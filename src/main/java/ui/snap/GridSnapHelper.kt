/*
 * Snaps a grid RecyclerView to whole pages of columns * rows items, both after a fling and when a
 * scroll comes to rest. On a fling, onFling checks the minimum fling velocity and hands off to
 * snapFromFling. snapFromFling takes the child with the smallest start, works out a position on
 * the neighbouring or current page and smooth-scrolls there through a BannerSnapScroller. At rest,
 * snapToTargetExistingView picks the child nearest the centre and scrolls by the distance from
 * calculateDistanceToFinalSnap. recyclerView, columns and rows must be set before any of these
 * run: an unset recyclerView throws, and a zero columns or rows makes the page arithmetic divide
 * by zero.
 */
package ui.snap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.SmoothScroller
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider
import app.banner2.BannerSnapScroller
import app.compat.notification.OrientationHelper
import net.dornelor.library.core.view.recycler.HorizontalRecyclerView
import kotlin.math.abs

/**
 * Grid-based snap helper: snaps and flings page by page, a page holding `columns * rows` items.
 */
class GridSnapHelper : RecyclerView.OnFlingListener() {

    var recyclerView: HorizontalRecyclerView? = null
    var columns = 0
    var rows = 0

    private lateinit var verticalHelper: AxisHelper
    private lateinit var horizontalHelper: AxisHelper
    /**
     * Built with this helper, so at idle it calls snapToTargetExistingView; it only receives
     * callbacks once it is added to a RecyclerView as a scroll listener.
     */
    internal val scrollListener = SnapScrollListener(this)

    //region Final Snap

    @Suppress("MemberVisibilityCanBePrivate")
    internal fun getItemsPerPage() = columns * rows

    /**
     * Distance between the target view's start and the start of its page,
     * based on the view's line inside that page.
     */
    private fun computeDistanceToPosition(lm: LayoutManager, targetView: View, helper: OrientationHelper): Int {
        val offset: Int
        // The view's start is pulled back by one item size for each full line before it in its
        // page. With columns 4, rows 2 and a width of 800, itemSize is 400; position 13 lies in
        // page 1 at pageOffset 5 and lineOffset 1, so 400 is subtracted.
        val distanceToPosition = if (lm.canScrollHorizontally()) {
            val itemSize = recyclerView!!.width / rows
            val position = lm.getPosition(targetView)
            val page = position / getItemsPerPage()
            val pageOffset = position - (page * getItemsPerPage())
            val lineOffset = pageOffset / columns
            offset = lineOffset * itemSize
            helper.getDecoratedStart(targetView)
        } else {
            val itemSize = recyclerView!!.height / columns
            val position = lm.getPosition(targetView)
            val page = position / getItemsPerPage()
            val pageOffset = position - (page * getItemsPerPage())
            val lineOffset = pageOffset / rows
            offset = lineOffset * itemSize
            helper.getDecoratedStart(targetView)
        }
        // In that example a decorated start of 450 yields 50.
        return distanceToPosition - offset
    }

    /**
     * Only an axis the layout manager can scroll gets a distance; the entry for the other axis is
     * 0.
     */
    fun calculateDistanceToFinalSnap(layoutManager: LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = computeDistanceToPosition(layoutManager, targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = computeDistanceToPosition(layoutManager, targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }
        return out
    }


    private fun getHorizontalHelper(layoutManager: LayoutManager): AxisHelper {
        // The cached helper is reused until a different layout manager instance arrives, so its
        // measurements always refer to the manager being snapped.
        if (!::horizontalHelper.isInitialized || horizontalHelper.layoutManager !== layoutManager) {
            horizontalHelper = AxisHelper(layoutManager, RecyclerView.HORIZONTAL)
        }
        return horizontalHelper
    }

    private fun getVerticalHelper(layoutManager: LayoutManager): AxisHelper {
        if (!::verticalHelper.isInitialized || verticalHelper.layoutManager !== layoutManager) {
            verticalHelper = AxisHelper(layoutManager, RecyclerView.VERTICAL)
        }
        return verticalHelper
    }

    //endregion

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        // A missing layout manager leaves the fling unhandled; recyclerView!! throws if the
        // property was never set.
        val layoutManager = recyclerView!!.layoutManager ?: return false
        val minFlingVelocity = recyclerView!!.minFlingVelocity

        // Speed on either axis above the minimum fling velocity is enough; slower flings return
        // false before any snap starts.
        return (abs(velocityY) > minFlingVelocity || abs(velocityX) > minFlingVelocity) &&
                snapFromFling(layoutManager, velocityX, velocityY)
    }

    private fun snapFromFling(layoutManager: LayoutManager, velocityX: Int, velocityY: Int): Boolean {
        // computeScrollVectorForPosition is needed below to detect a reversed layout, so other
        // managers are not snapped.
        if (layoutManager !is ScrollVectorProvider) {
            return false
        }

        val smoothScroller = createSnapScroller(layoutManager)
        if (smoothScroller == null) return false

        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            return false
        }

        var targetView: View? = null
        // The vertical axis is checked first; the child with the smallest start stands for the
        // current page.
        if (layoutManager.canScrollVertically()) {
            targetView = GridSnapHelper.findStartView(layoutManager, getVerticalHelper(layoutManager))
        } else if (layoutManager.canScrollHorizontally()) {
            targetView = GridSnapHelper.findStartView(layoutManager, getHorizontalHelper(layoutManager))
        }

        if (targetView == null) return false

        val currentPosition = layoutManager.getPosition(targetView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return false
        }

        val forward: Boolean
        // Direction follows the sign of the velocity on the scrolling axis; a zero velocity counts
        // as backward.
        if (layoutManager.canScrollHorizontally()) {
            forward = velocityX > 0
        } else {
            forward = velocityY > 0
        }

        var reverseLayout = false
        // A scroll vector toward the last item with a negative x or y means items run from end to
        // start.
        val vectorForEnd = layoutManager.computeScrollVectorForPosition(itemCount - 1)
        if (vectorForEnd != null) {
            reverseLayout = vectorForEnd.x < 0 || vectorForEnd.y < 0
        }

        // With itemsPerPage 8 and currentPosition 13, page is 1 and nextPage starts at 8. Without
        // reversal, forward gives 16 and backward gives 15, the last item of the current page.
        // With reversal, forward gives 0 and backward stays at 8.
        var page = currentPosition / getItemsPerPage()
        var nextPage = page * getItemsPerPage()
        if (reverseLayout) {
            if (forward) {
                nextPage -= getItemsPerPage()
            }
        } else {
            if (forward) {
                nextPage += getItemsPerPage()
            } else {
                nextPage += (getItemsPerPage() - 1)
            }
        }

        val finalPos = nextPage
        // A negative target, such as forward in a reversed layout from page 0, returns false
        // without scrolling.
        if (finalPos != RecyclerView.NO_POSITION && finalPos >= 0) {
            smoothScroller.targetPosition = finalPos
            layoutManager.startSmoothScroll(smoothScroller)
            return true
        }
        return false
    }

    private fun createSnapScroller(layoutMgr: LayoutManager): SmoothScroller? {
        val result: SmoothScroller?
        val per = 1
        // Only a ScrollVectorProvider gets a scroller; any other manager yields null, and
        // snapFromFling then returns false.
        if (layoutMgr is ScrollVectorProvider) {
            result = BannerSnapScroller(this, recyclerView!!.context, per)
        } else result = null

        return result
    }

    companion object {
        /**
         * Returns the attached child whose decorated start is smallest (with AxisHelper, the start
         * includes the margin). On ties the earlier child index wins, and no children gives null.
         */
        fun findStartView(layoutManager: LayoutManager, helper: OrientationHelper): View? {
            val childCount = layoutManager.childCount
            if (childCount == 0) {
                return null
            }

            var closestChild: View? = null
            var startest = Integer.MAX_VALUE

            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i)
                val childStart = helper.getDecoratedStart(child)

                if (childStart < startest) {
                    startest = childStart
                    closestChild = child
                }
            }

            return closestChild
        }
        fun findCenterView(layoutManager: LayoutManager,
                           helper: OrientationHelper): View? {
            val childCount = layoutManager.childCount
            if (childCount == 0) {
                return null
            }

            var closestChild: View? = null
            val center: Int
            // With clipToPadding the centre is midway through the area inside the padding,
            // otherwise midway through the whole view: width 1000 with left padding 200 and right
            // padding 0 gives 200 + 800 / 2 = 600, against 500.
            if (layoutManager.clipToPadding) {
                val start = helper.startAfterPadding
                center = start + helper.totalSpaceNoPadding / 2
            } else {
                center = helper.totalSpace / 2
            }
            var absClosest = Integer.MAX_VALUE

            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i)
                val childStart = helper.getDecoratedStart(child)


                // childEnd holds the start plus half the measurement, which is the child's centre
                // on this axis.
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

    /**
     * SnapScrollListener calls this when scrolling goes idle after movement. Unlike the fling
     * path, which starts from the child with the smallest start, this starts from the child
     * nearest the centre. It then scrolls by that child's distance from
     * calculateDistanceToFinalSnap, and a zero distance on both axes starts no scroll.
     */
    fun snapToTargetExistingView() {
        val rv            = this.recyclerView  ?: return
        val layoutManager = rv.layoutManager ?: return

        // 取中心最接近可用区域中点的子视图。
        val  targetView =
            if (layoutManager.canScrollVertically()) findCenterView(layoutManager, this.getVerticalHelper(layoutManager))
            else if (layoutManager.canScrollHorizontally()) findCenterView(layoutManager, this.getHorizontalHelper(layoutManager))
            else null

        targetView ?.let {
            val snapDistance = this.calculateDistanceToFinalSnap(layoutManager, it)
            if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                this.recyclerView!!.smoothScrollBy(snapDistance[0], snapDistance[1])
            }
        }
    }
}
