/*
 * Checks that an activity brought up while the app-status state reads -1 finishes itself and sends
 * the user to the launcher.
 */
package launcher.base

import app.status.AppStatusManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun anActivityRestoredBeforeStartUpGoesBackToTheLauncher() {
        AppStatusManager.instance!!.state = -1

        // setup runs create, start and resume, so any redirect made in them has happened before
        // the checks.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, next.component?.className)
    }
}
