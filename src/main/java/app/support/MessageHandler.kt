/*
 * Handles messages for three roles, chosen by which constructor built the instance. A countdown
 * handler re-posts itself about once a second until its deadline passes. All other kinds fall
 * through to dialog dispatch, where message.what picks between dismissing a dialog and invoking a
 * click listener. Any dialog passed to that listener is read from payload as a WeakReference.
 */
package app.support

import account.verify.CountdownHelper
import android.os.Handler
import apng.AnimationCallbackHost

/**
 * Handler whose behaviour is selected by [kind]:
 * 0 ticks a countdown, 1 receives session updates, 2 dispatches animation callbacks,
 * any other value forwards dialog messages.
 */
class MessageHandler : Handler {
    /**
     * This value is fixed by the constructor that was used. Only 0 has its own branch in
     * handleMessage; every other kind uses the dialog dispatch.
     */
    val kind: Int
    /**
     * The dialog path reads this as a WeakReference, but the no-argument constructor leaves it
     * null, so a caller must assign it first.
     */
    var payload: Any? = null

    constructor() : super() {
        kind = 3
    }

    constructor(backgroundDispatcher: kotlin.coroutines.CoroutineContext) : super(android.os.Looper.getMainLooper()) {
        kind = 1
        payload = backgroundDispatcher
    }

    constructor(countdownHelper: CountdownHelper) : super() {
        kind = 0
        payload = countdownHelper
    }

    constructor(animationCallbackHost: AnimationCallbackHost, looper: android.os.Looper) : super(looper) {
        kind = 2
        payload = animationCallbackHost
    }

    override fun handleMessage(message: android.os.Message) {
        when (kind) {
            0 -> {
                val countdownHelper = payload as CountdownHelper
                // The lock on the helper keeps these reads and the text update consistent with
                // other code that synchronizes on the helper.
                synchronized(countdownHelper) {
                    if (!countdownHelper.finished) {
                        // remainingMillis is used as an elapsedRealtime deadline. Subtracting the
                        // current time gives the time left.
                        val remaining = countdownHelper.remainingMillis - android.os.SystemClock.elapsedRealtime()
                        if (remaining <= 0) {
                            countdownHelper.fragment.updateSendButton()
                        } else {
                            val start = android.os.SystemClock.elapsedRealtime()
                            countdownHelper.updateCountdownText(remaining)
                            // The time spent updating the text is subtracted so ticks stay aligned
                            // to whole seconds.
                            val overhead = android.os.SystemClock.elapsedRealtime() - start
                            var delay: Long
                            // Under one second, the next tick lands on the deadline itself. For
                            // example, 600 ms left with 5 ms of overhead gives a delay of 595.
                            if (remaining < 1000L) {
                                delay = remaining - overhead
                                if (delay < 0L) delay = 0L
                            } else {
                                delay = 1000L - overhead
                                // If overhead exceeds a second, whole seconds are added back. For
                                // example, 1200 ms of overhead gives -200, then 800.
                                while (delay < 0L) delay += 1000L
                            }
                            // Each tick posts another message to this same handler, which keeps
                            // the countdown running until the deadline branch stops re-posting.
                            sendMessageDelayed(obtainMessage(1), delay)
                        }
                    }
                }
                return
            }
            else -> {}
        }
        val what = message.what
        // A what of 1 dismisses the dialog. The values -1 to -3 go to the listener with that same
        // code. Any other value is ignored.
        if (what == 1) {
            (message.obj as android.content.DialogInterface).dismiss()
        } else if (what == -3 || what == -2 || what == -1) {
            (message.obj as android.content.DialogInterface.OnClickListener).onClick(
                (payload as java.lang.ref.WeakReference<android.content.DialogInterface>).get(),
                message.what
            )
        }
    }
}
