/*
 * Turns incoming cloud messages into a system notification and notifies other parts of the app
 * about them. When a data payload is present, its optional "url" entry is read first and the whole
 * map is handed to MultiHandler. Only a message with a notification payload then builds a tap
 * action, posts the notification and broadcasts a RefreshNoticeEvent on the default EventBus. The
 * "url" value read first chooses which tap action that notification gets.
 */
package tw.com.cydatro.app.services

import app.log.Logger
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import org.greenrobot.eventbus.EventBus
import android.app.NotificationChannel
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.dispatch.MultiHandler
import app.event.RefreshNoticeEvent
import androidx.core.app.NotificationCompat
import tw.com.cydatro.app.R
import tw.com.cydatro.app.launcher.LauncherActivity

class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Stays null when the data map is empty or has no "url" key, and null routes the tap to
        // the launcher branch below.
        var url: String? = null
        if (!remoteMessage.data.isEmpty()) {
            url = remoteMessage.data.get("url") as String?

            Logger.tag("FirebaseMsgService")
            MultiHandler.postToAll(remoteMessage.data)
        }

        // Check if message contains a notification payload. A data-only message shows nothing.
        val notification = remoteMessage.notification
        if (notification != null) {
            val title: String? = notification.title
            val body: String? = notification.body

            // On click action
            var pendingIntent: PendingIntent? = null
            // Only the exact value "update" opens the store listing. Any other value, including
            // null, opens LauncherActivity and passes the value along.
            if (url == "update") {
                Logger.tag("MessagingService")
                MultiHandler.sendToAll()

                // Update
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
                // FLAG_IMMUTABLE is only added from API 23, where the constant exists. Request
                // code 0 with FLAG_UPDATE_CURRENT means a later notification reuses the same
                // PendingIntent slot and overwrites its extras.
                pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            } else {
                Logger.tag("MessagingService")
                MultiHandler.sendToAll()

                // Launch
                val intent = Intent(this, LauncherActivity::class.java)
                // A null url is still put as the extra, so the receiving activity must allow a
                // missing or null "url".
                intent.putExtra("url", url)
                // CLEAR_TOP brings an existing LauncherActivity back to the front instead of
                // stacking another copy on top of the activities above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(
                        this,
                        0 /* Request code */,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            }

            // Grant notify
            val channelId = getString(R.string.notification_channel_id)
            val channelName = getString(R.string.notification_channel_name)
            val channelDesc = getString(R.string.notification_channel_desc)
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The channel id is given to the builder before the channel exists. On API 26+ the
            // channel is created further down, before notify is called.
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, channelId)
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_notify)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(body)
            // Tapping the notification both fires the content intent and removes the notification.
            notificationBuilder.setAutoCancel(true)
            // The default stream, with notification-sound attributes.
            notificationBuilder.setSound(sound)
            notificationBuilder.setContentIntent(pendingIntent)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
                channel.description = channelDesc
                notificationManager.createNotificationChannel(channel)
            }
            // The fixed id 1 means each new message replaces the previous notification rather than
            // adding another one.
            notificationManager.notify(1, notificationBuilder.build())

            EventBus.getDefault().post(RefreshNoticeEvent())
        }
    }

    override fun onNewToken(token: String) {
    }
}
