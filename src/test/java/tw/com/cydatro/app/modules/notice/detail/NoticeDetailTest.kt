package tw.com.cydatro.app.modules.notice.detail

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.web.WebActivity

@RunWith(RobolectricTestRunner::class)
class NoticeDetailTest : StubServerTest() {

    /** A notice tapped in the inbox opens its page, built from the notice's id, as a popup web screen. */
    @Test
    fun aTappedNoticeOpensItsPage() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("tb_cart")

        // member 1's notice 2 is the points reminder
        driver.tap("點數即將到期提醒")

        assertTrue(driver.screen(), driver.current is WebActivity)
        assertEquals("https://www.shop.example/member/notice/2", driver.current.intent.getStringExtra("link_url"))
        assertTrue(driver.current.intent.getBooleanExtra("isPopup", false))
    }
}
