package tw.com.cydatro.app.modules.home

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest : StubServerTest() {

    private fun home(driver: AppDriver): HomeFragment {
        return driver.fragmentInstances().filterIsInstance<HomeFragment>().single()
    }

    @Test
    fun theHomeTabListsTheServersFeed() {
        val driver = AppDriver().launch(LauncherActivity::class.java)

        val list = home(driver).contentHelper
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
            assertNotNull("row $position: ${fragment.contentHelper.getItem(position)}", recycler.findViewHolderForAdapterPosition(position))
        }
    }
}
