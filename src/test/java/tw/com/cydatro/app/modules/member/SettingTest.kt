package tw.com.cydatro.app.modules.member

import android.content.Context
import android.widget.CompoundButton
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class SettingTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.port
        }
    }

    @Before
    fun server() {
        StubServer.call("POST", "/__test/reset")
    }

    @Test
    fun aToggledNoticeStaysOnWhenTheSettingsOpenAgain() {
        val token = StubServer.login("0912345678", "Passw0rd!")
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0).edit()
            .putString("account", "0912345678").putString("token", token).commit()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("設定")
        // Member 1 in stubs/server/data.json has the activity notice off and the others on.
        assertFalse(driver.screen(), (driver.find("活動優惠通知") as CompoundButton).isChecked)
        assertTrue(driver.screen(), (driver.find("訂單狀態通知") as CompoundButton).isChecked)

        driver.tap("活動優惠通知").back().tap("設定")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".SettingFragment") })
        assertTrue(driver.screen(), (driver.find("活動優惠通知") as CompoundButton).isChecked)
    }
}
