/*
 * Adapts an OrientationHelper to one scroll axis, counting each child's layout margins as part of
 * its size and start. HORIZONTAL selects the width-based values, and any other orientation value
 * falls to the height-based branch. GridSnapHelper builds one per axis and reads start,
 * measurement and space through it when finding page distances and the child nearest the centre.
 */
package ui.snap

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import app.compat.notification.OrientationHelper

/**  We need to override this class to support the margins around the children. */
class AxisHelper(
        layoutManager: LayoutManager,
        private val orientation: Int) :
    OrientationHelper(layoutManager) {

    private val tempRect = Rect()

    override fun getDecoratedMeasurement(view: View?): Int {
        // A null view throws here, and the cast requires RecyclerView.LayoutParams. Both margins
        // are added: a decorated width of 100 with left and right margins of 8 gives 116.
        val params = view!!.layoutParams as RecyclerView.LayoutParams

        return if (orientation == RecyclerView.HORIZONTAL) {
            (layoutManager.getDecoratedMeasuredWidth(view)
                    + params.leftMargin + params.rightMargin)
        } else {
            (layoutManager.getDecoratedMeasuredHeight(view)
                    + params.topMargin + params.bottomMargin)
        }
    }

    override fun getDecoratedStart(view: View?): Int {
        val params = view!!.layoutParams as RecyclerView.LayoutParams
        // The leading margin is subtracted so the start is the outer edge of the margin: a
        // decorated left of 40 with a left margin of 8 gives 32.
        return if (orientation == RecyclerView.HORIZONTAL) {
            (layoutManager.getDecoratedLeft(view) - params.leftMargin)
        } else {
            (layoutManager.getDecoratedTop(view) - params.topMargin)
        }
    }

    override fun getTotalSpace(): Int {
        return if (orientation == RecyclerView.HORIZONTAL) {
            layoutManager.width
        } else {
            layoutManager.height
        }
    }

    override fun getStartAfterPadding(): Int {
        return if (orientation == RecyclerView.HORIZONTAL) {
            layoutManager.paddingLeft
        } else {
            layoutManager.paddingTop
        }
    }

    /**
     * The result is the width or height minus the padding on both sides of that axis.
     */
    override fun getTotalSpaceNoPadding(): Int {
        return if (orientation == RecyclerView.HORIZONTAL) {
            layoutManager.width - layoutManager.paddingLeft -
                    layoutManager.paddingRight
        } else {
            layoutManager.height - layoutManager.paddingTop -
                    layoutManager.paddingBottom
        }
    }
}
