package tw.com.cydatro.app.modules.explore

import app.list2.RefreshFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class ExploreTest : StubServerTest() {

    @Test
    fun theExploreTabShowsTheOverview() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_explore")

        // scroll the overview to its end, reading every row on the way
        val list = driver.fragmentInstances().filterIsInstance<RefreshFragment>().single().getRecyclerView()
        val seen = LinkedHashSet<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            driver.settle(100)
            seen += driver.texts()
        }
        // an exhibition, a topic, an activity and a recipe of the seed's overview
        assertTrue(seen.toString(), listOf("台灣好米展", "小農故事", "週末小農市集", "蒜炒小松菜").all { it in seen.joinToString("\n") })
    }
}
