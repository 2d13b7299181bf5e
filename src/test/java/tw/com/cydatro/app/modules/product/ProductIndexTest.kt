/*
 * Checks the product tab's scrolling header list: the server's product groups, the topic chips,
 * and that every kind of row can be reached and tapped. Each test launches from LauncherActivity
 * and taps navigation_product, some after closing the home advert with btnClose. @Config height
 * qualifiers size the screen, and settle follows each programmatic scroll before view holders or
 * visibility are read.
 */
package tw.com.cydatro.app.modules.product

import android.graphics.Rect
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.product.detail.DetailFragment

@RunWith(RobolectricTestRunner::class)
class ProductIndexTest : StubServerTest() {

    @Test
    fun theProductTabShowsTheServersProductGroups() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_product")

        // After trim() the name must equal ProductFragment's class name exactly, unlike the
        // endsWith matches used elsewhere.
        assertTrue(driver.screen(), driver.fragments().any { it.trim() == ProductFragment::class.java.name })
        val texts = driver.texts()
        assertTrue(driver.screen(), "新品上架" in texts && "熱銷推薦" in texts)
        assertTrue(driver.screen(), "有機小松菜" in texts)
    }

    @Test
    fun theProductTabShowsTheRunningTopicsAsChips() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("btnClose").tap("navigation_product")

        // the header list scrolls to its topic chips and then to its category row
        driver.scroll("在地小農專區")
        assertTrue(driver.screen(), "在地小農專區" in driver.texts())
        // This call only scrolls to the category row. Nothing more is asserted about it here.
        driver.scroll("你可能也會喜歡")
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theProductTabsListReachesItsLastRow() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_product")
        val fragment = driver.fragmentInstances().filterIsInstance<ProductFragment>().single()
        val list = fragment.getRecyclerView()

        // the banner, the topic chips, the categories, then the line above the product groups
        val last = fragment.getAdapter().itemCount - 1
        // The target is itemCount - 1, the adapter's final position: with 10 rows it is position
        // 9.
        list.scrollToPosition(last)
        driver.settle(300)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. A non-null
        // holder proves the last row was bound after the scroll.
        assertNotNull(driver.screen(), list.findViewHolderForAdapterPosition(last))
    }

    @Test
    @Config(qualifiers = "h470dp")
    fun aShortScreenScrollsToTheChipsACategoryAndTheLastNewProduct() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("btnClose").tap("navigation_product")
        // getLocalVisibleRect is true only when some part of the view is visible. Each check
        // therefore proves the scroll put the text on screen, not just in the adapter.
        fun onScreen(text: String) = driver.scroll(text).find(text)!!.getLocalVisibleRect(Rect())

        assertTrue(driver.screen(), onScreen("在地小農專區"))
        driver.tap("在地小農專區")
        // A tapped chip replaces the product tab, so ProductFragment must no longer be listed.
        // back() returns to it before the next scroll.
        assertTrue(driver.screen(), driver.fragments().none { it.trim() == ProductFragment::class.java.name })
        driver.back()
        assertTrue(driver.screen(), onScreen("分類"))
        driver.tap("分類")
        assertTrue(driver.screen(), driver.fragments().none { it.trim() == ProductFragment::class.java.name })
        driver.back()
        assertTrue(driver.screen(), onScreen("燕麥堅果棒"))
        driver.tap("燕麥堅果棒")
        assertTrue(driver.screen(), driver.fragments().any { it.trim() == DetailFragment::class.java.name })
    }
}
