package tw.com.cydatro.app.modules.topic

import app.navigation.DeepLinkRouter
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class TopicDetailTest : StubServerTest() {

    @Test
    fun aTopicLinkShowsTheTopicsProducts() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        // a topic link, opened the way the app opens every storeapp:// link it is given
        DeepLinkRouter.open("storeapp://topic/1", null, false, 0, EventBus.getDefault())
        driver.settle()

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".topic.detail.DetailFragment") })
        // topic 1 of the seed and the first products of its first unit
        assertTrue(driver.screen(), listOf("在地小農專區", "有機小松菜", "有機菠菜").all { it in driver.texts() })
    }
}
