/*
 * Adds two flags read from XML to the list: prevent makes it refuse every touch, and canClickable
 * turns a short tap into a click on the list itself. onTouchEvent follows a gesture from down to
 * up in screen coordinates. When the gesture ends within 10 px of where it began, it calls
 * callOnClick and returns false.
 */
package net.dornelor.library.core.view.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.math.pow
import kotlin.math.sqrt
import app.resources.CustomViewAttrs

@SuppressLint("ClickableViewAccessibility")
open class RecyclerView(context: Context, attrs: AttributeSet?) : androidx.recyclerview.widget.RecyclerView(context, attrs, 0) {

    var prevent = false
        set(value) {
            field = if (field != value) value else field
        }
    var canClickable = false
        set(value) {
            field = if (field != value) value else field
        }
    private var moved = false
    private var tracking = false
    /**
     * Holds rawX at index 0 and rawY at index 1; both are written on each ACTION_DOWN and read
     * only on ACTION_UP after a move.
     */
    private val downPoint = arrayOf(0.0f, 1.0f)

    init {
        val array = context.obtainStyledAttributes(attrs, CustomViewAttrs.RecyclerView)
        try {
            prevent = array.getBoolean(CustomViewAttrs.RecyclerView_prevent, false)
            canClickable = array.getBoolean(CustomViewAttrs.RecyclerView_canClick, false)
        } finally {
            array.recycle()
        }
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // With prevent set, even the down is refused, so the list neither scrolls nor receives the
        // rest of that gesture.
        if (prevent) return false
        if (canClickable) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    tracking = true
                    moved = false
                    downPoint[0] = event.rawX
                    downPoint[1] = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    if (tracking) {
                        moved = true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (moved) {
                        val distance = sqrt((downPoint[0] - event.rawX).pow(2) + (downPoint[1] - event.rawY).pow(2))//当前点的距离
                        // A screen distance under 10 px still counts as a tap despite move events:
                        // a down at (0,0) and an up at (3,4) gives 5, a tap, while (6,8) gives 10,
                        // a scroll.
                        if (distance < 10f) {
                            moved = false
                        }
                    }
                    if (!moved) {
                        tracking = false
                        moved = false
                        // A tap fires the click and still hands this UP to the list so it can end
                        // its scroll state.
                        callOnClick()
                        super.onTouchEvent(event)
                        return false
                    }
                    tracking = false
                    moved = false
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
