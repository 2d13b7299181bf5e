/*
 * Checks the home feed that HomeFragment builds from the stub server's seed. The checks cover the
 * sections in its contentHelper, a view holder for every row, the shortcuts, and the header and
 * task buttons. They also cover links from the events and recipe rows, and the member's counts and
 * rotating announcements after a login. home() finds the one HomeFragment. tapInRow finds a
 * section by its item class, scrolls binding.recyclerView to it and clicks the nearest clickable
 * ancestor of a text there, so rows below the screen can be reached.
 */
package tw.com.cydatro.app.modules.home

import android.view.View
import android.widget.TextView
import app.checkout.view.ActivitySection
import app.checkout.view.RecipeSection
import app.list2.ActivityListFragment2
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.explore.recipe.RecipeFragment

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest : StubServerTest() {

    private fun home(driver: AppDriver): HomeFragment {
        // single() fails if no HomeFragment, or more than one, is attached.
        return driver.fragmentInstances().filterIsInstance<HomeFragment>().single()
    }

    /** Scrolls the feed to its row of [kind] and taps the view of that row that shows [text]. */
    private fun tapInRow(driver: AppDriver, kind: Class<*>, text: String) {
        val fragment = home(driver)
        // first() throws when no item is of that class, so a missing section fails here; only the
        // first such row is used.
        val position = (0 until fragment.contentHelper.itemCount).first { kind.isInstance(fragment.contentHelper.getItem(it)) }
        fragment.binding.recyclerView.scrollToPosition(position)
        // Settling lets the recycler lay out the scrolled-to row; without a layout the holder
        // lookup returns null and the !! throws.
        driver.settle(300)
        val row = fragment.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        var view: View? = AppDriver.views(row).filterIsInstance<TextView>().first { it.text.toString() == text }
        // The matching text view need not be clickable itself, so the walk climbs to the first
        // ancestor with a click listener; as? View yields null past the root, and the !! then
        // fails.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        driver.settle()
    }

    @Test
    fun theHomeTabListsTheServersFeed() {
        val driver = AppDriver().launch(LauncherActivity::class.java)

        val list = home(driver).contentHelper
        // The check matches each item's toString(), so it relies on the section classes printing
        // their contents.
        val sections = (0 until list.itemCount).joinToString("\n") { list.getItem(it).toString() }
        // a banner, a shortcut and a product of a running promotion from the seed
        assertTrue(sections, "夏季蔬果節" in sections && "好康優惠" in sections && "有機小松菜" in sections)
    }

    @Test
    fun everyHomeRowShowsWhenScrolledTo() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val fragment = home(driver)
        val recycler = fragment.binding.recyclerView

        for (position in 0 until fragment.contentHelper.itemCount) {
            recycler.scrollToPosition(position)
            driver.settle(100)
            // Each row must have a holder once scrolled to; the message names the failing position
            // and its item.
            assertNotNull("row $position: ${fragment.contentHelper.getItem(position)}", recycler.findViewHolderForAdapterPosition(position))
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun theShortcutsRowShowsEveryShortcut() {
        val driver = AppDriver().launch(LauncherActivity::class.java)

        // the seed's four shortcuts stand side by side in the row
        assertTrue(driver.screen(), listOf("好康優惠", "門市據點", "點數兌換", "會員任務").all { it in driver.texts() })
    }

    @Test
    fun theHeadersAndTaskRowsButtonsOpenWhatTheySay() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("btnClose").tap("我的訂單")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("member.order.OrderFragment") })

        // back() returns to home, and scroll() brings 邀請好友 onto the screen before the tap.
        driver.back().scroll("邀請好友").tap("邀請好友")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("member.invite.InviteFragment") })
    }

    @Test
    fun theEventsRowsMoreLinkOpensTheEventsOfTheExploreTab() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        tapInRow(driver, ActivitySection::class.java, "看更多")

        // An exact match on the trimmed full class name, unlike the endsWith checks, rejects
        // subclasses.
        assertTrue(driver.screen(), driver.fragments().any { it.trim() == ActivityListFragment2::class.java.name })
    }

    @Test
    fun aRecipeTopicCardOpensItsRecipes() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        tapInRow(driver, RecipeSection::class.java, "十分鐘上菜")

        // recipe topic 1 of the seed holds 蒜炒小松菜, not 芒果優格杯
        val list = driver.fragmentInstances().filterIsInstance<RecipeFragment>().single()
        val screen = AppDriver.texts(list.requireView()).joinToString("\n")
        assertTrue(screen, "蒜炒小松菜" in screen && "芒果優格杯" !in screen)
    }

    @Test
    fun aLoginFromTheHomeToolbarsPromptShowsTheMembersCountsOnHome() {
        // tb_cart is the bell, which opens the login flow half a second after a logged-out tap;
        // elapse(600) waits past that.
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("btnClose").tap("tb_cart").elapse(600)
        // The phone number and the password are each confirmed; elapse(2000) gives the login and
        // the reload of the counts time before the check.
        driver.type("手機號碼", "0912345678").tap("確定").type("密碼", "Passw0rd!").tap("確定").elapse(2000)
        // back on home without passing the member tab: coupons and points under their words
        assertTrue(driver.screen(), driver.texts().containsAll(listOf("5", "優惠券", "1200", "點數")))
    }

    @Test
    fun theWelcomeLineShowsAndTheAnnouncementsFollowALogin() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val line = driver.views().filterIsInstance<TextView>().single { it.text.toString() == "歡迎使用範例 App，登入可享受完整服務" }
        // The line must occur once and be shown with a non-zero text size and a colour other than
        // 0, which is fully transparent.
        assertTrue(driver.screen(), line.isShown && line.textSize > 0f && line.currentTextColor != 0)

        driver.openLogin().type("手機號碼", "0912345678").tap("確定").type("密碼", "Passw0rd!").tap("確定").elapse(2000)
        // The home tab is selected again so the announcements and counts read are those of home.
        driver.tap("navigation_home")
        // the first of the seed's announcements, without a restart, then the second in its turn
        assertTrue(driver.screen(), "全館滿 \$1500 免運" in driver.texts())
        // Advancing the clock by six seconds moves the announcement on to the next one.
        driver.elapse(6000)
        assertTrue(driver.screen(), "新會員註冊送 100 點" in driver.texts())
        // the member's counts under their words: points, favourites, coupons
        assertTrue(driver.screen(), driver.texts().containsAll(listOf("1200", "點數", "收藏", "5", "優惠券")))
        driver.tap("點數")
        // Tapping the 點數 word opens the member's point page.
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("member.point.PointFragment") })
    }
}
