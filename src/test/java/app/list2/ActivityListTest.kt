package app.list2

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class ActivityListTest : StubServerTest() {

    @Test
    fun theEventTabShowsTheServersEvents() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_explore").tap("綠禾活動")
        val page = driver.fragmentInstances().filterIsInstance<ActivityListFragment2>().single()
        // scroll the list to its end, reading every row on the way
        val list = page.getRecyclerView()
        val seen = ArrayList<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            driver.settle(100)
            seen += AppDriver.texts(page.requireView())
        }
        val screen = seen.joinToString("\n")
        // the seed's events with their states, the running one first and the ended one last
        assertTrue(screen, listOf("週末小農市集", "進行中", "好茶品飲講座", "插秧體驗營", "永續飲食講座", "已結束").all { it in screen })
        assertTrue(screen, screen.indexOf("週末小農市集") < screen.indexOf("永續飲食講座"))
    }
}
