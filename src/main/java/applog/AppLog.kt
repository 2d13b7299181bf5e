package applog

import android.util.Log

object AppLog {
    /** Debug messages of the app's screens, under the tag "AppLog". */
    val logger = Logger("AppLog")

    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
