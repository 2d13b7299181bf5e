/*
 * Feeds MessagingService a push built as the push library delivers it, reads the notification it
 * posts through Robolectric shadows and checks the tap intent: an ordinary url reaches the
 * launcher as an extra, while the value update opens the app's store listing.
 */
package tw.com.cydatro.app.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    /** Hands the service a message as the push library would, and returns the posted notification's tap intent. */
    private fun receive(url: String): Intent {
        val message = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "新品上市")
            putString("gcm.n.body", "本週限定優惠")
            putString("url", url)
        }
        // create() runs the service's onCreate before the message arrives, as the system would.
        Robolectric.buildService(MessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(message))
        val manager = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The service must post under notification id 1; with any other id this lookup finds
        // nothing and the checks below fail.
        val notification = shadowOf(manager).getNotification(1)
        assertEquals("新品上市", shadowOf(notification).contentTitle)
        assertEquals("本週限定優惠", shadowOf(notification).contentText)
        // savedIntent is the intent inside the notification's PendingIntent, the one a tap would
        // start.
        return shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun aPushShowsANotificationThatOpensTheLauncherWithItsUrl() {
        val intent = receive("https://shop.example/product/12")

        assertEquals(LauncherActivity::class.java.name, intent.component?.className)
        assertEquals("https://shop.example/product/12", intent.getStringExtra("url"))
    }

    @Test
    fun anUpdatePushOpensTheStoreListing() {
        val intent = receive("update")

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=tw.com.cydatro.app", intent.dataString)
    }
}
