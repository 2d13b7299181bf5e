package app.log

import android.util.Log

/**
 * Debug log of the app. Nothing is written until init() has run; tag() names the tag of the lines
 * that follow on the same thread.
 */
object Logger {
    private var enabled = false
    private val explicitTag = ThreadLocal<String>()

    fun init() {
        enabled = true
    }

    fun tag(tag: String): Logger {
        explicitTag.set(tag)
        return this
    }

    fun debug(vararg args: Any?) {
        if (enabled) {
            Log.d(explicitTag.get() ?: "App", args.joinToString(" "))
        }
    }
}
