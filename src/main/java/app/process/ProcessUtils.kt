/*
 * Groups process constants and finds this app's running processes by matching the Linux user ID
 * from the activity manager.
 */
package app.process

import android.app.ActivityManager
import android.content.Context
import app.datastore.PreferenceKey

object ProcessUtils {

  @JvmField
  val MAIN_GROUP = ProcessGroup(0)

  @JvmField
  val BACKGROUND_GROUP = ProcessGroup(1)

  @JvmField
  val SESSION_ID_KEY = PreferenceKey<Int>("session_id")

  @JvmStatic
  fun findSameUidProcesses(context: Context): ArrayList<ProcessInfo> {
    val uid = context.applicationInfo.uid // self process uid
    val selfProcessName = context.applicationInfo.processName // self process name
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // A missing activity service or a null process list gives an empty result rather than an
    // error.
    val pids = manager?.runningAppProcesses ?: emptyList()
    return ArrayList(pids.filterNotNull()
                         .filter { it.uid == uid }
                         .map {
                           // The last argument is true only for the process whose name equals the
                           // application's main process name.
                           ProcessInfo(it.pid, it.importance, it.processName, it.processName == selfProcessName)
                         })
  }
}
