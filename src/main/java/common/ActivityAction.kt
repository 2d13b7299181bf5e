package common

import android.content.Intent
import android.net.Uri
import android.view.View
import tw.com.cydatro.app.launcher.LauncherActivity

/**
 * The contact line of the launcher's maintenance notice (kind 7): a tap opens the dialer with the
 * free customer line of the app settings filled in.
 */
class ActivityAction(private val kind: Int, private val activity: LauncherActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val phone = activity.startupViewModel.appSetting?.customerFree ?: return
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
