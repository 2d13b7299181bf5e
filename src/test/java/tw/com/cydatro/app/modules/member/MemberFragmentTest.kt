package tw.com.cydatro.app.modules.member

import android.os.Looper
import androidx.core.widget.NestedScrollView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import java.time.Duration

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

        // The menu rows stand in the page's scroll view, each with a height to tap.
        val last = driver.find("隱私權政策")!!
        var parent = last.parent
        while (parent != null && parent !is NestedScrollView) parent = parent.parent
        assertTrue(driver.screen(), parent != null && last.height > 0 && driver.find("個人資料")!!.height > 0)
    }

    @Test
    fun aGuestTapsTheHeaderToLogIn() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member")

        driver.tap("登入 / 註冊會員")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        driver.settle()

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".account.start.StartFragment") })
    }
}
