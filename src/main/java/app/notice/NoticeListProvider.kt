/*
 * Builds the notice screen's lazily created objects, chosen by kind. Kind 0 gives the click
 * listener. Kind 1 gives a selection-aware adapter with an empty selection map. Any other kind
 * runs the notification-permission prompt check and returns Unit.
 */
package app.notice

import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import app.dialog.DialogHelper
import app.ui.delegates.NoticeItem
import tw.com.cydatro.app.modules.notice.list.NoticeListFragment

internal class NoticeListProvider(
    private val fragment: NoticeListFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> NoticeItemListener(fragment)
        1 -> {
            NoticeSelectAdapter(NoticeItem(fragment.footerAdapter)).apply {
                // selectedIds is lateinit, so it must be set here before any row binds.
                selectedIds = LinkedHashMap()
            }
        }
        else -> {
            if (!fragment.notificationPromptShown && Build.VERSION.SDK_INT >= 33) {
                val appPreferences = fragment.preference
                val preferences = appPreferences.preferences
                // 0 means no prompt has been stored yet, and that always lets the prompt through.
                val lastPrompt = preferences.getLong("request_notification_permission_week", 0L)
                // Asks at most once every seven days.
                val shouldPrompt = lastPrompt <= 0L ||
                    (System.currentTimeMillis() - lastPrompt) / 1000 / 60 / 60 / 24 >= 7L
                // Integer division floors the elapsed days: 6.9 days gives 6 and skips the prompt,
                // while 7.0 days gives 7 and prompts.
                if (shouldPrompt) {
                    // The time is stored before the check on whether notifications are enabled.
                    // The seven-day wait therefore restarts even when no dialog is shown.
                    preferences.edit {
                        putLong(
                            "request_notification_permission_week",
                            System.currentTimeMillis(),
                        )
                    }
                    val notificationManager =
                        NotificationManagerCompat.from(fragment.requireContext())
                    if (!notificationManager.areNotificationsEnabled()) {
                        val activity = fragment.requireContext()
                        DialogHelper.showConfirmWithDefaults(
                            activity,
                            "尚未允許通知",
                            "範例商城會員需要你開啟允許通知的設定，才能夠第一時間將優惠訊息推播給你唷！",
                            "前往設定",
                            "取消",
                            onConfirm = NoticeResultHandler(fragment, 1),
                        )
                    }
                }
            }
            Unit
        }
    }
}
