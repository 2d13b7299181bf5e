package tw.com.cydatro.app.modules.member.tracking

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class TrackingTest : StubServerTest() {

    /** The member tracks 有機小松菜: the menu's 追蹤商品 lists it under the tracked count. */
    @Test
    fun theTrackedProductIsListed() {
        val token = StubServer.signIn()
        StubServer.call("POST", "/api/v1/member/collect", """{"type":"product","id":101,"iid":0}""", token)

        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("追蹤商品")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(TrackingFragment::class.java.name) })
        assertTrue(driver.screen(), "共 1 項商品" in driver.texts() && "有機小松菜" in driver.texts())
    }
}
