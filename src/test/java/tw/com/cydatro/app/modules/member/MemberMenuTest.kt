package tw.com.cydatro.app.modules.member

import android.content.ClipboardManager
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.web.WebActivity

/** The member hub's menu entries, each opening its screen with the member's records from the server. */
@RunWith(RobolectricTestRunner::class)
class MemberMenuTest : StubServerTest() {

    private fun reach(entry: String, screen: String): AppDriver {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap(entry)
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(screen) })
        return driver
    }

    private fun open(entry: String, screen: String): List<String> = reach(entry, screen).texts()

    /** A question opens its own page. */
    @Test
    fun faqListsTheQuestionsAndAQuestionOpensItsPage() {
        val driver = reach("常見問題", ".FaqFragment")
        assertTrue(driver.screen(), "如何成為會員？" in driver.texts())

        driver.tap("忘記密碼怎麼辦？")
        assertTrue(driver.screen(), driver.current is WebActivity)
        assertEquals("https://www.shop.example/faq/2", driver.current.intent.getStringExtra("link_url"))
    }

    @Test
    fun storeListShowsTheTaiwanStores() {
        val texts = open("門市查詢", ".StoreListFragment")
        assertTrue(texts.toString(), "青禾信義門市" in texts && "02-2700-0001" in texts)
    }

    /** A record opens with the question and the reply; on a tall screen that lists all four. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun customerRecordsShowTheMembersQuestions() {
        val driver = reach("客服紀錄", ".CustomerFragment")
        // the seeded records, whose numbers carry the day they were asked
        assertTrue(driver.screen(), driver.texts().count { it.matches(Regex("Q\\d{10,}")) } > 1)

        driver.tap("Q2024000001")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".QuestionDetailFragment") })
        assertTrue(driver.screen(), "請問會員點數如何使用？" in driver.texts() && "點數可於兌換專區兌換折價券。" in driver.texts())
    }

    /** The wins, the header's rules behind 查看更多, and its button to the question on claiming (FAQ 43). */
    @Test
    fun invoiceWinsShowTheWinningInvoice() {
        val driver = reach("發票中獎", ".InvoiceFragment")
        val texts = driver.texts()
        assertTrue(texts.toString(), "發票號碼：AB12345678" in texts && "發票金額：$200" in texts)
        assertFalse(texts.toString(), "請於領獎期限前完成兌領，逾期視同放棄。" in texts)

        driver.tap("查看更多")
        assertTrue(driver.screen(), "請於領獎期限前完成兌領，逾期視同放棄。" in driver.texts() && "收合" in driver.texts())
        driver.tap("兌獎說明")
        assertEquals("https://www.shop.example/faq/43", driver.current.intent.getStringExtra("link_url"))
    }

    /** The draw with its period as dates, opening its page. */
    @Test
    fun lotteryShowsTheCurrentDrawAndThePoints() {
        val driver = reach("抽獎活動", ".LotteryFragment")
        val texts = driver.texts()
        assertTrue(texts.toString(), "夏日好禮抽獎" in texts && "1,200點" in texts)
        assertTrue(texts.toString(), texts.any { it.matches(Regex("活動期間：\\d{4}/\\d{2}/\\d{2} ~ \\d{4}/\\d{2}/\\d{2}")) })

        driver.tap("夏日好禮抽獎")
        assertEquals("https://www.shop.example/lottery/1", driver.current.intent.getStringExtra("link_url"))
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

    /** A recipe the member keeps (蒜炒小松菜, kept before the app starts) is listed on the first tab. */
    @Test
    fun favouritesListTheKeptRecipe() {
        StubServer.call("POST", "/api/v1/member/collect", """{"type":"recipe","id":101,"iid":0}""", StubServer.signIn())
        assertTrue("蒜炒小松菜" in open("我的收藏", ".FavoriteFragment"))
    }

    /** With nothing kept, the favourites' 去探索 leads to the explore tab. */
    @Test
    fun emptyFavouritesLeadToExplore() {
        val driver = reach("我的收藏", ".FavoriteFragment").tap("去探索")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".ExploreFragment") })
    }

    /** The open tasks by section, and a task opening what it links to, on a tall screen. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun tasksShowTheMembersTasksAndATaskOpensItsVideo() {
        val driver = reach("會員任務", ".TaskFragment")
        val texts = driver.texts()
        assertTrue(texts.toString(), "閱讀：如何挑選當季蔬菜" in texts && "觀看：茶農的一天" in texts && "10 點" in texts)

        // an article task opens its page on the app's web host
        driver.tap("閱讀：如何挑選當季蔬菜")
        assertEquals("https://app.example/article/1", driver.current.intent.getStringExtra("link_url"))
        driver.back()
        driver.tap("觀看：茶農的一天")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".VideoFragment") })
    }

    /** The activity task (task 4) opens the page of the activity its link names (activity 2). */
    @Test
    @Config(qualifiers = "h2000dp")
    fun anActivityTaskOpensItsActivitysPage() {
        val driver = reach("會員任務", ".TaskFragment").tap("參加週末小農市集")
        assertEquals("https://app.example/activity/2", driver.current.intent.getStringExtra("link_url"))
    }

    /** From the home, the task card's news tab reads its points as the member's task list does, and its task opens the task page. */
    @Test
    @Config(qualifiers = "h3000dp")
    fun theHomeTaskCardShowsTaskPoints() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("情報任務")
        val texts = driver.texts()
        assertTrue(texts.toString(), "查看最新情報" in texts && "2 點" in texts && "\$2" !in texts)

        // the task opens the member's task page
        driver.tap("查看最新情報")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".TaskFragment") })
    }

    /** A member page's toolbar names it, and its arrow leads back to the member tab. */
    @Test
    fun aSubPagesToolbarArrowLeadsBack() {
        val driver = reach("客服紀錄", ".CustomerFragment")
        val toolbar = driver.views().filterIsInstance<Toolbar>().first { it.isShown }
        assertEquals("客服紀錄", toolbar.title)

        AppDriver.views(toolbar).filterIsInstance<ImageButton>().single().performClick()
        driver.settle()
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".MemberFragment") })
    }
}
