/*
 * Opens a topic from the product tab and checks its detail screen: first the topic's title and
 * first products, then the unit dropdown, whose popup lists the units as radio buttons and moves
 * the tab strip to the one picked.
 */
package tw.com.cydatro.app.modules.topic

import tw.com.cydatro.app.shared.views.radiogroup.RadioGridGroup
import tw.com.cydatro.app.shared.views.DropdownTabLayout
import org.junit.Assert.assertEquals
import androidx.appcompat.widget.AppCompatRadioButton
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class TopicDetailTest : StubServerTest() {

    /**
     * The h1200dp qualifier runs the test on a screen 1200dp tall.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun aTopicChipShowsTheTopicsProducts() {
        // the product tab's chip of a running topic
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_product").tap("在地小農專區")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".topic.detail.DetailFragment") })
        // topic 1 of the seed and the first products of its first unit
        assertTrue(driver.screen(), listOf("在地小農專區", "有機小松菜", "有機菠菜").all { it in driver.texts() })
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun theUnitDropdownListsTheUnitsAndPicksOne() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_product").tap("在地小農專區")

        // The popup is there only after tapping arrow; single() below fails unless exactly one
        // RadioGridGroup is on screen.
        driver.tap("arrow")
        val popup = driver.views().filterIsInstance<RadioGridGroup>().single()
        assertEquals(listOf("當季蔬果", "好米好醬"), popup.children.map { it.text.toString() })
        (popup.children[1] as AppCompatRadioButton).performClick()
        driver.settle()
        // Clicking the second unit, index 1, must select tab 1, so popup and tabs share one order;
        // settle() above lets the click take effect before the tab is read.
        assertEquals(1, driver.views().filterIsInstance<DropdownTabLayout>().single().tabLayout.selectedTabPosition)
    }
}
