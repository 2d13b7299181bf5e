package app.recycler

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val debounceInterval: Long,
    private val action: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Ignores clicks within debounceInterval ms of when the previous action finished, because
        // the time is stamped afterwards.
        if (SystemClock.elapsedRealtime() - lastClickTime <= debounceInterval) return
        action(v)
        lastClickTime = SystemClock.elapsedRealtime()
    }
}

/**
 * Runs [action] on a click, ignoring taps that follow the previous one within half a second.
 */
fun View.setOnSingleClick(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(500L, action))
}
