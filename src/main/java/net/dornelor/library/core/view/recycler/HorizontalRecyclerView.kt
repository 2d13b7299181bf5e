/*
 * Keeps the parent from stealing drags this list can still scroll. A touch-down claims the
 * gesture, and each move along the dominant axis keeps the claim only while the list can scroll
 * that way. Up or cancel gives the gesture back.
 */
package net.dornelor.library.core.view.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.math.abs

class HorizontalRecyclerView(context: Context, attrs: AttributeSet?) : androidx.recyclerview.widget.RecyclerView(context, attrs) {
    private var downX: Int = 0
    private var downY: Int = 0

    init {
        itemAnimator = null
        isNestedScrollingEnabled = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                // If the finger moves left from 100 to 60 px, the direction is 40, which asks
                // whether content can scroll further toward its end; if it cannot, the parent may
                // take over.
                if (abs(moveX - downX) > abs(moveY - downY)) {
                    parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - moveX))
                } else {
                    parent.requestDisallowInterceptTouchEvent(canScrollVertically(downY - moveY))
                }
            }
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
