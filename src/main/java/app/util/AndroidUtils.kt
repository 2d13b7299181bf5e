/*
 * Gathers Android helpers in one singleton: a lifecycle tracker that keeps the front activity for
 * currentActivity, delayed main-thread execution, color lookups that branch on API level, an
 * instant-app check cached per application context, clipboard copying, and index checks that throw
 * with formatted messages. Until a tracked activity exists, currentActivity throws
 * IllegalStateException. The cache fields are public and shared, and isInstantApp is synchronized
 * on the object, so concurrent callers do not interleave the computation.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.BuildCompat
import app.ui.ext.lenientFormat
import java.lang.ref.WeakReference

object AndroidUtils {

    var instantAppCache: Boolean? = null
    var appContext: Context? = null

    /**
     * Held weakly so the tracker does not keep an activity in memory once nothing else does.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    /**
     * Keeps the activity last created or resumed for [currentActivity]; App registers it once.
     */
    val activityTracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivityRef = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivityRef = WeakReference(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Cleared only when the destroyed activity is the tracked one, so destroying an older
            // activity beneath a resumed one keeps the newer reference.
            if (currentActivityRef?.get() === activity) currentActivityRef = null
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /**
     * The activity in front: the one last created or resumed that is not yet destroyed.
     */
    fun currentActivity(): Activity =
        checkNotNull(currentActivityRef?.get()) { "No activity is running" }

    /**
     * Run the given block on main thread and with delay.
     *
     * @param context Any context
     */
    fun runOnMainDelayed(context: Context, delay: Long, block: () -> Any?) {
        // Each call builds a new Handler on the main looper, so the block runs on the main thread
        // after delay milliseconds even when called from a worker thread; its return value is
        // dropped.
        Handler(Looper.getMainLooper()).postDelayed({ block() }, delay)
    }

    @ColorInt
    fun getColorCompat(context: Context, @ColorRes id: Int): Int {
        // API 23 and above resolve through ContextCompat; older versions use the Resources lookup
        // without a theme.
        return if (Build.VERSION.SDK_INT >= 23) {
            ContextCompat.getColor(context, id)
        } else {
            context.resources.getColor(id)
        }
    }

    fun getColorStateListCompat(context: Context, @ColorRes id: Int): ColorStateList {
        return if (Build.VERSION.SDK_INT >= 23) {
            // The !! throws if ContextCompat returns null for the id.
            ContextCompat.getColorStateList(context, id)!!
        } else {
            context.resources.getColorStateList(id)
        }
    }

    @Synchronized
    /**
     * The result is cached for the application context it was computed for.
     *
     * @param [context] Any context
     * @return true if this is an instant app.
     */
    fun isInstantApp(context: Context): Boolean {
        val applicationContext = context.applicationContext

        // Reuses the cached answer only when it was computed for this very application context,
        // compared by identity.
        val cached = instantAppCache
        if (appContext != null && cached != null && appContext === applicationContext) {
            return cached
        }

        // Cleared first so that, if the lookup below throws, no answer computed for another
        // context remains.
        instantAppCache = null

        // Android O and above ask the PackageManager; older versions count the app as instant when
        // the instant-apps runtime class can be loaded.
        if (BuildCompat.isAtLeastO()) {
            instantAppCache = applicationContext.packageManager.isInstantApp
        } else {
            try {
                context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                instantAppCache = true
            } catch (e: ClassNotFoundException) {
                instantAppCache = false
            }
        }

        // Recorded after the value, so the cache pairs this context with its answer.
        appContext = applicationContext

        return instantAppCache!!
    }

    /**
     * @param [context] Any context
     * @param [text] which is copied to clipboard
     */
    fun copyToClipboard(context: Context, text: String?) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries the label Copied Text; a null text is passed through as is.
        val clipData = ClipData.newPlainText("Copied Text", text)
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * Maps 0 to 4 onto 1 to 5 by adding one, and every other count, including negatives and 5,
     * onto 0; for example 3 gives 4 and 6 gives 0.
     */
    fun remapIndex(count: Int) = when (count) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 0
    }

    fun checkElementIndex(index: Int, size: Int) {
        // Accepts 0 <= index < size. A negative index gets the must-not-be-negative message; an
        // index that is too large gets the size message, except that a negative size throws
        // IllegalArgumentException instead, as with index 2 and size -1.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                if (index >= 0) {
                    if (size < 0) {
                        // The builder capacity is 15 for the prefix negative size: plus the
                        // characters of size, so -1 gives 17.
                        throw IllegalArgumentException(StringBuilder(15 + size.toString().length).append(
                            "negative size: ").append(size).toString())
                    }
                    lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                } else {
                    lenientFormat("%s (%s) must not be negative", "index", index)
                })
        }
    }

    fun checkRangeBounds(start: Int, end: Int, size: Int) {
        // Accepts 0 <= start <= end <= size. The message blames start when it lies outside
        // 0..size, then end when it does, and otherwise the order; start 3, end 1, size 5 gives
        // the end-before-start message.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        lenientFormat("end index (%s) must not be less than start index (%s)",
                            end, start)
                    } else makeBoundsMessage(end, size, "end index")
                } else makeBoundsMessage(start, size, "start index"))
        }
    }

    /**
     * Builds the message for an index already known to be out of range; index 7 with size 5 gets
     * the must-not-be-greater-than-size message, while a negative size throws instead of
     * returning.
     */
    fun makeBoundsMessage(index: Int, size: Int, desc: String): String {
        return when {
            index < 0 -> {
                lenientFormat("%s (%s) must not be negative", desc, index)
            }
            size < 0 -> {
                throw IllegalArgumentException(StringBuilder(15 + size.toString().length).append(
                    "negative size: ").append(size).toString())
            }
            else -> {
                return lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }
    }
}
