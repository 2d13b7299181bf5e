package tw.com.cydatro.app.modules.member

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.member.carrier.CarrierFragment

@RunWith(RobolectricTestRunner::class)
class CarrierTest : StubServerTest() {

    /** The member's own carrier number comes from the server's member info; 載具說明 opens the help page, 載具歸戶 the e-invoice binding page. */
    @Test
    fun aMemberSeesTheirMobileCarrier() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("手機條碼載具")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(CarrierFragment::class.java.name) })
        assertTrue(driver.screen(), "/ABC1234" in driver.texts())

        driver.tap("載具說明")
        assertEquals("https://www.shop.example/member/carrier", driver.current.intent.getStringExtra("link_url"))
        // touched without the driver's settle, which would take the started browser off the queue
        val button = driver.back().find("載具歸戶")!!
        driver.touch(button, button.width / 2f, button.height / 2f)
        val bind = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(bind.toString(), bind.dataString!!.startsWith("https://ec-app.shop.example/einvoice/bind?a="))
    }
}
