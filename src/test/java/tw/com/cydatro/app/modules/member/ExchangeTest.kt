/*
 * Signs member 1 in on the stub server and walks from the launcher through the member tab's 點數兌換
 * entry. It then checks that the exchange list fragment is shown with one of the server's
 * exchanges and the member's points balance.
 */
package tw.com.cydatro.app.modules.member

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.member.exchange.list.ExchangeFragment

@RunWith(RobolectricTestRunner::class)
class ExchangeTest : StubServerTest() {

    /** The server's exchanges are listed with the member's points balance. */
    @Test
    fun theExchangesAndThePointsToSpendAreListed() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("點數兌換")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(ExchangeFragment::class.java.name) })
        assertTrue(driver.screen(), "兌換全館 95 折券" in driver.texts())
        // The balance here is written with a thousands separator and 點 with no space, unlike the
        // member card's "1200 點".
        assertTrue(driver.screen(), "1,200點" in driver.texts())
    }
}
