/*
 * Drives the app from the launcher to the Explore tab's 台灣好米展 exhibition and checks it against the
 * stub server's seed. It checks that the detail page shows the exhibition's name and blocks, and
 * that a text block's 閱讀更多 button starts a WebActivity carrying the block's address. Each test
 * launches its own driver, and the second runs with a 2000dp-tall screen qualifier.
 */
package tw.com.cydatro.app.modules.explore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.web.WebActivity

@RunWith(RobolectricTestRunner::class)
class ExhibitionDetailTest : StubServerTest() {

    @Test
    fun anExhibitionOfTheOverviewOpensWithItsBlocks() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_explore").tap("台灣好米展")

        // The leading dot makes the suffix match only a class named exactly
        // ExhibitionDetailFragment, in any package.
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".ExhibitionDetailFragment") })
        // exhibition 1 of the seed: its name, its product block and that block's first product
        val screen = driver.texts().joinToString("\n")
        // Joining the texts lets each word be found inside a longer line as well as a whole text.
        assertTrue(driver.screen(), listOf("台灣好米展", "展出好米", "台灣糙米").all { it in screen })
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aTextBlocksButtonOpensItsWebAddress() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_explore").tap("台灣好米展")

        // the 米鄉故事 block of exhibition 1 links to its page; the block below it lists articles
        assertTrue(driver.screen(), "延伸閱讀" in driver.texts() && "糙米的營養與煮法" in driver.texts())
        driver.tap("閱讀更多")
        // current is the top activity, so the tap must have started a WebActivity.
        assertTrue(driver.screen(), driver.current is WebActivity)
        // The address is read from the starting intent's link_url extra.
        assertEquals("https://www.shop.example/exhibition/1", driver.current.intent.getStringExtra("link_url"))
    }
}
