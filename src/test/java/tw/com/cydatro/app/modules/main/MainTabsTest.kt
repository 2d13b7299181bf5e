package tw.com.cydatro.app.modules.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import android.os.Looper
import app.event.NotLoggedInEvent
import event.KeywordEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainTabsTest : StubServerTest() {

    private fun AppDriver.tabs() = current.findViewById<BottomNavigationView>(R.id.nav_view)!!

    @Test
    fun tappingATabOpensItsScreen() {
        val driver = AppDriver().launch(LauncherActivity::class.java)

        driver.tap("navigation_member")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".member.MemberFragment") })
        assertEquals(R.id.navigation_member, driver.tabs().selectedItemId)
    }

    @Test
    fun aKeywordEventSelectsItsTab() {
        val driver = AppDriver().launch(LauncherActivity::class.java)

        EventBus.getDefault().post(KeywordEvent(R.id.navigation_member))
        driver.settle()

        assertEquals(R.id.navigation_member, driver.tabs().selectedItemId)
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".member.MemberFragment") })
    }

    @Test
    fun aLoggedOutActionOpensTheLoginFlow() {
        val driver = AppDriver().launch(LauncherActivity::class.java)

        EventBus.getDefault().post(NotLoggedInEvent())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        driver.settle()

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".account.start.StartFragment") })
    }
}
