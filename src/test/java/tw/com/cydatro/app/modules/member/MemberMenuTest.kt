package tw.com.cydatro.app.modules.member

import android.content.ClipboardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

/** The member hub's menu entries, each opening its screen with the member's records from the server. */
@RunWith(RobolectricTestRunner::class)
class MemberMenuTest : StubServerTest() {

    private fun open(entry: String, screen: String): List<String> {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap(entry)
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(screen) })
        return driver.texts()
    }

    @Test
    fun faqListsTheQuestions() {
        assertTrue("如何成為會員？" in open("常見問題", ".FaqFragment"))
    }

    @Test
    fun storeListShowsTheTaiwanStores() {
        val texts = open("門市查詢", ".StoreListFragment")
        assertTrue(texts.toString(), "青禾信義門市" in texts && "02-2700-0001" in texts)
    }

    @Test
    fun customerRecordsShowTheMembersQuestions() {
        assertTrue("Q2026121410002" in open("客服紀錄", ".CustomerFragment"))
    }

    @Test
    fun invoiceWinsShowTheWinningInvoice() {
        val texts = open("發票中獎", ".InvoiceFragment")
        assertTrue(texts.toString(), "發票號碼：AB12345678" in texts && "發票金額：$200" in texts)
    }

    @Test
    fun lotteryShowsTheCurrentDrawAndThePoints() {
        val texts = open("抽獎活動", ".LotteryFragment")
        assertTrue(texts.toString(), "夏日好禮抽獎" in texts && "1,200點" in texts)
    }

    /** The member's code is shown; the copy entry puts it on the clipboard, the LINE entry shares it (LINE is not installed here). */
    @Test
    fun inviteShowsTheMembersCodeToCopyAndShare() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("邀請好友")
        assertTrue(driver.screen(), "推薦碼：MING2024" in driver.texts())

        driver.tap("複製推薦碼")
        // Starting an app that is not installed fails as on a device; the flag outlives the test, so it is put back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        try {
            driver.tap("分享至 LINE")
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        }

        val clipboard = driver.current.getSystemService(ClipboardManager::class.java)
        assertEquals("MING2024", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("該應用未安裝.", ShadowToast.getTextOfLatestToast())
    }

    /** J25: a recipe the member keeps (蒜炒小松菜, kept before the app starts) is listed on the first tab. */
    @Test
    fun favouritesListTheKeptRecipe() {
        StubServer.call("POST", "/api/v1/member/collect", """{"type":"recipe","id":101,"iid":0}""", StubServer.signIn())
        assertTrue("蒜炒小松菜" in open("我的收藏", ".FavoriteFragment"))
    }

    @Test
    fun tasksShowTheMembersTasks() {
        open("會員任務", ".TaskFragment")
    }
}
