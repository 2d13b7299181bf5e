/*
 * Drives the app from its launcher against the stub server and checks which activity and fragment
 * show after opening the login flow and after cancelling it.
 */
package tw.com.cydatro.app.modules.shared

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class FragmentActivityTest : StubServerTest() {

    /** The account graph opens in its own activity, and closing it returns to the main screen. */
    @Test
    fun theLoginGraphOpensInItsOwnActivity() {
        val driver = AppDriver().launch(LauncherActivity::class.java).openLogin()
        // driver.screen() is the failure message, so a failed check prints what was on screen;
        // fragments are matched by the end of their class name.
        assertTrue(driver.screen(), driver.current is FragmentActivity && driver.fragments().any { it.endsWith(".account.start.StartFragment") })

        driver.tap("取消")

        assertTrue(driver.screen(), driver.current is MainActivity && driver.fragments().any { it.endsWith(".member.MemberFragment") })
    }
}
