/*
 * Opens the member settings as member 1 and checks two things. A toggled notice switch is read
 * back checked when the settings open again, and 登出 leaves the app in guest state across a
 * restart.
 */
package tw.com.cydatro.app.modules.member

import android.widget.CompoundButton
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class SettingTest : StubServerTest() {

    @Test
    fun aToggledNoticeStaysOnWhenTheSettingsOpenAgain() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("設定")
        // Member 1 in stubs/server/data.json has the activity notice off and the others on.
        assertFalse(driver.screen(), (driver.find("活動優惠通知") as CompoundButton).isChecked)
        assertTrue(driver.screen(), (driver.find("訂單狀態通知") as CompoundButton).isChecked)

        // The tap toggles the switch, goes back to the member tab and opens 設定 again, so the
        // settings screen is built anew. A checked switch then shows that the change outlived the
        // screen.
        driver.tap("活動優惠通知").back().tap("設定")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".SettingFragment") })
        assertTrue(driver.screen(), (driver.find("活動優惠通知") as CompoundButton).isChecked)
    }

    /** 登出 in the settings leaves a guest, who stays one after the app restarts. */
    @Test
    fun loggingOutLeavesAGuest() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("設定")

        driver.tap("登出")
        assertTrue(driver.screen(), driver.texts().contains("您已登出"))

        // Two seconds let the 您已登出 message pass before the restart; the member tab's header should
        // then offer login again.
        driver.elapse(2000).restart().tap("navigation_member")
        assertTrue(driver.screen(), driver.texts().contains("登入 / 註冊會員"))
    }
}
