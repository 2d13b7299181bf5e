package tw.com.cydatro.app.modules.member

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.member.carrier.CarrierFragment

@RunWith(RobolectricTestRunner::class)
class CarrierTest {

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

    /** The member's own carrier number comes from the server's member info. */
    @Test
    fun aMemberSeesTheirMobileCarrier() {
        val token = StubServer.login("0912345678", "Passw0rd!")
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0).edit()
            .putString("account", "0912345678").putString("token", token).commit()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("手機條碼載具")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(CarrierFragment::class.java.name) })
        assertTrue(driver.screen(), "/ABC1234" in driver.texts())
    }
}
