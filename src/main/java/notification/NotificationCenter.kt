package notification

import androidx.core.app.NotificationManagerCompat
import tw.com.cydatro.app.AppGlobals

/**
 * The notifications the app has posted to the status bar.
 */
object NotificationCenter {
    /**
     * Removes them all once the notices they tell of have been read, so no unread mark stays.
     */
    fun clearUnread() {
        NotificationManagerCompat.from(AppGlobals.context).cancelAll()
    }
}
