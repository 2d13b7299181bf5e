/*
 * Drives the member tab from the launcher, once as a signed-in member and twice as a guest, and
 * checks what each one sees. The signed-in case reads the card's name, number and points, and
 * checks that the menu's last row sits inside a NestedScrollView with a real height. The guest
 * cases check that both the header and the banner lead to the account start screen.
 */
package tw.com.cydatro.app.modules.member

import android.os.Looper
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.MemberProfileBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.main.MainActivity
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
        // Walks up the view parents until it reaches a NestedScrollView or runs out; a null parent
        // means the row is not inside the scrolling page.
        var parent = last.parent
        while (parent != null && parent !is NestedScrollView) parent = parent.parent
        assertTrue(driver.screen(), parent != null && last.height > 0 && driver.find("個人資料")!!.height > 0)
    }

    @Test
    fun aGuestTapsTheHeaderToLogIn() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member")

        driver.tap("登入 / 註冊會員")
        // Lets the main looper run a second of posted work before settling, so a delayed
        // navigation has happened before the fragments are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        driver.settle()

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".account.start.StartFragment") })
    }

    /** The banner's invite link asks a guest to log in rather than opening the invite page. */
    @Test
    fun aGuestTappingTheBannerIsAskedToLogIn() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member")
        val host = (driver.current as MainActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The banner button is taken from the MemberFragment's binding, reached as the first child
        // fragment of the main activity's nav host.
        val button = ((host.childFragmentManager.fragments.first() as MemberFragment).binding as MemberProfileBinding).bannerButton

        driver.touch(button, button.width / 2f, button.height / 2f)
        // Three seconds of elapsed time let the navigation to the login screen finish before the
        // fragments are checked.
        driver.elapse(3000)

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".account.start.StartFragment") })
        assertTrue(driver.screen(), driver.fragments().none { it.endsWith(".InviteFragment") })
    }
}
