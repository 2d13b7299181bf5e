package tw.com.cydatro.app.modules.explore

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class ExhibitionDetailTest : StubServerTest() {

    @Test
    fun anExhibitionOfTheOverviewOpensWithItsBlocks() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_explore").tap("台灣好米展")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".ExhibitionDetailFragment") })
        // exhibition 1 of the seed: its name, its product block and that block's first product
        val screen = driver.texts().joinToString("\n")
        assertTrue(driver.screen(), listOf("台灣好米展", "展出好米", "台灣糙米").all { it in screen })
    }
}
