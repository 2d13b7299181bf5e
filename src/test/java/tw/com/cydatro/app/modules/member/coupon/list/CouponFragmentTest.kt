/*
 * Signs the stub member in, walks from the launcher through the member tab to 優惠券, and checks
 * which coupon titles are on screen. The first test checks that the unused coupons show first and
 * that the 已使用 tab swaps them for the used ones. The second test finds the coupon type tab strip,
 * checks that it starts on 全部, and checks that 購物優惠 narrows the list.
 */
package tw.com.cydatro.app.modules.member.coupon.list

import net.dornelor.library.core.view.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class CouponFragmentTest : StubServerTest() {

    @Test
    fun theCouponsEntryListsTheUnusedThenTheUsedCoupons() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("優惠券")

        // Member 1 in stubs/server/data.json holds C100 to C500 unused (C500 and C400 newest, the
        // ones the screen has room for) and C101 used.
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".CouponFragment") })
        assertTrue(driver.screen(), "門市購物金 \$50" in driver.texts() && "門市飲品買一送一" in driver.texts())
        // This title belongs to the used coupon, so it must stay hidden until the 已使用 tab is
        // picked.
        assertTrue(driver.screen(), "運費折抵 \$60" !in driver.texts())

        driver.tap("已使用")

        assertTrue(driver.screen(), "運費折抵 \$60" in driver.texts())
        // Once the used list shows, the unused store-credit coupon must be gone, so the tab
        // replaces the list rather than adding to it.
        assertTrue(driver.screen(), "門市購物金 \$50" !in driver.texts())
    }

    @Test
    fun theWalletLeadsWithAllAndATypeTabFiltersIt() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("優惠券")
        // tabCount > 1 is checked before getTabAt(1), so the !! is reached only when a second tab
        // exists. The 購物優惠 check picks this strip out from any other shown TabLayout, and single
        // fails if none or more than one match.
        val tabs = driver.views().filterIsInstance<TabLayout>().single { it.isShown && it.tabCount > 1 && it.getTabAt(1)!!.text == "購物優惠" }
        // Both the first tab's label and the selected position go in one list, so a failure shows
        // them together.
        assertEquals(listOf("全部", 0), listOf(tabs.getTabAt(0)!!.text, tabs.selectedTabPosition))

        driver.tap("購物優惠")
        // A shopping coupon shows and the store-credit coupon doesn't, which proves the list was
        // filtered rather than merely scrolled.
        assertTrue(driver.screen(), "全館滿 \$1000 折 \$100" in driver.texts() && "門市購物金 \$50" !in driver.texts())
    }
}
