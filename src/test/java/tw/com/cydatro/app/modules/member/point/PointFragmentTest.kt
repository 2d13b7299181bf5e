/*
 * Drives the app from the launcher into the member tab's 我的點數 page with a signed-in stub-server
 * session. It checks the point total, the expiry line, an earned row and, after switching tabs, a
 * redeemed row.
 */
package tw.com.cydatro.app.modules.member.point

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest : StubServerTest() {

    @Test
    fun thePointsEntryShowsTheTotalAndTheEarnedAndUsedHistory() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("我的點數")

        // Member 1 in stubs/server/data.json: 1200 points, which expire at the end of next year,
        // and 門市消費回饋 earned 40 days ago, newest first; the dates and the kinds read as words.
        val day = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        val texts = driver.texts()
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".PointFragment") })
        assertTrue(driver.screen(), "1,200" in texts)
        // The expected year is computed from the clock, not written out, so the check follows the
        // seed's end-of-next-year expiry in any year.
        assertTrue(driver.screen(), "1200 點將於 ${LocalDate.now().year + 1}/12/31 到期" in texts)
        // The earned row's date is today minus 40 days, formatted with the same yyyy/MM/dd pattern
        // the screen is expected to use.
        assertTrue(driver.screen(), "門市消費回饋" in texts && "累點" in texts && LocalDate.now().minusDays(40).format(day) in texts)

        // Switches to the redemption tab. The coupon row and its 兌點 kind must then be on screen.
        driver.tap("兌點紀錄")

        assertTrue(driver.screen(), "兌換 \$50 折價券" in driver.texts() && "兌點" in driver.texts())
    }
}
