package tw.com.cydatro.app

import android.content.Context

/**
 * The application context and the host that image paths are resolved against. App sets both
 * when the process starts, before any screen reads them.
 */
object AppGlobals {
    lateinit var context: Context

    var imageHost: String = ""
}
