package tw.com.cydatro.app.modules.notice

import android.view.View
import android.widget.CheckBox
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

    /** The member tab's bell opens the inbox; in edit mode a touch anywhere on a row ticks it. */
    @Test
    fun theMemberBellOpensTheInboxWhoseRowsTickInEditMode() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("tb_cart")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".NoticeListFragment") })
        // the points reminder carries 200 points, the birthday notice none
        assertTrue(driver.screen(), "200 點" in driver.texts() && driver.texts().none { it.startsWith("$") })

        driver.tap("編輯")
        val overlay = driver.find("notice_wallet")!!
        assertTrue(driver.screen(), overlay.height > 0 && overlay.height == (overlay.parent as View).height)
        driver.tap("notice_wallet")
        assertTrue(driver.views().filterIsInstance<CheckBox>().first { it.isShown }.isChecked)
    }

    @Test
    fun aDeletedNoticeIsGoneWhenTheInboxOpensAgain() {
        StubServer.signIn()
        // past the home's advert, the home toolbar's bell opens the inbox with member 1's two notices, newest first
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("btnClose").tap("tb_cart")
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
