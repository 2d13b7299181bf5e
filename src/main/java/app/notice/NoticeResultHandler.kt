/*
 * Handles notice-screen results chosen by kind. Kind 0 takes a count and, when it is positive,
 * clears the "user_refresh" saved state and reloads user info. Kind 1 takes the settings dialog's
 * answer and opens the system notification settings. Any other kind treats the value as an API
 * result, reports its status, and on success refreshes the list and leaves edit mode.
 */
package app.notice

import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.api.ApiResult
import app.modules.callbacks.ServiceFactory
import app.recycler.removeSavedState
import app.status.ResultStatus
import tw.com.cydatro.app.modules.notice.list.NoticeListFragment

internal class NoticeResultHandler(
    private val fragment: NoticeListFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val count = value as Int
                // Zero or negative counts skip the reload.
                if (count <= 0) {
                    return
                }
                fragment.removeSavedState("user_refresh")
                fragment.refreshViewModel.loadUserInfo(ServiceFactory(5)::invoke)
            }
            1 -> {
                // Only a true answer opens settings; false does nothing.
                if (value as Boolean) {
                    val with = fragment.requireContext()
                    val intent = Intent()
                    // API 28 and later also add the new-task flag. API 26 and 27 use the platform
                    // package extra. Older versions pass the package and uid under plain keys.
                    if (Build.VERSION.SDK_INT >= 28) {
                        val flags = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        flags?.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                        flags?.putExtra(Settings.EXTRA_APP_PACKAGE, with.packageName)
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, with.packageName)
                    } else {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                        intent.putExtra("app_package", with.packageName)
                        intent.putExtra("app_uid", with.applicationInfo.uid)
                    }
                    with.startActivity(intent)
                }
            }
            else -> {
                val result = value as ApiResult<*>
                fragment.handleStatus(result.status)
                when (result.status) {
                    ResultStatus.SUCCESS -> {
                        fragment.refreshData()
                        NoticeListFragment.applyEditMode(fragment, false)
                    }
                    else -> Unit
                }
            }
        }
    }
}
