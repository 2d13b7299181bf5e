package tw.com.cydatro.app.modules.notice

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
class NoticeListTest : StubServerTest() {

    @Test
    fun aDeletedNoticeIsGoneWhenTheInboxOpensAgain() {
        StubServer.signIn()
        // the home toolbar's bell opens the inbox with member 1's two notices, newest first
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("tb_cart")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".NoticeListFragment") })
        assertTrue(driver.screen(), "點數即將到期提醒" in driver.texts() && "生日快樂！生日禮已送達" in driver.texts())

        // edit, tick the first row, delete and confirm
        driver.tap("編輯").tap("notice_wallet").tap("刪除").tap("確定刪除")

        // a new inbox reads the list from the server again
        driver.back().tap("tb_cart")
        assertFalse(driver.screen(), "點數即將到期提醒" in driver.texts())
        assertTrue(driver.screen(), "生日快樂！生日禮已送達" in driver.texts())
    }
}
