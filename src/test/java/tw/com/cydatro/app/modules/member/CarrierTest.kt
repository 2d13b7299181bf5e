package tw.com.cydatro.app.modules.member

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.member.carrier.CarrierFragment

@RunWith(RobolectricTestRunner::class)
class CarrierTest : StubServerTest() {

    /** The member's own carrier number comes from the server's member info. */
    @Test
    fun aMemberSeesTheirMobileCarrier() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("手機條碼載具")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(CarrierFragment::class.java.name) })
        assertTrue(driver.screen(), "/ABC1234" in driver.texts())
    }
}
