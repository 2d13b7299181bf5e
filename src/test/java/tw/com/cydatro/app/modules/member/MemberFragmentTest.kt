package tw.com.cydatro.app.modules.member

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class MemberFragmentTest : StubServerTest() {

    @Test
    fun theMemberTabShowsTheSignedInMembersCard() {
        StubServer.signIn()

        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member")

        // Name, number and points of member 1 in stubs/server/data.json.
        val texts = driver.texts()
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".MemberFragment") })
        assertTrue(driver.screen(), "Hi，王小明" in texts)
        assertTrue(driver.screen(), "會員編號：M00000001" in texts)
        assertTrue(driver.screen(), "1200 點" in texts)
    }
}
