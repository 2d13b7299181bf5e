package tw.com.cydatro.app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.modules.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class StartUpTest : StubServerTest() {

    private val preferences: SharedPreferences
        get() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0)

    @Test
    fun startUpOpensTheMainScreenWithItsTabs() {
        val driver = AppDriver().launch(LauncherActivity::class.java)

        assertTrue(driver.screen(), driver.current is MainActivity)
        val tabs = driver.current.findViewById<BottomNavigationView>(R.id.nav_view)!!
        assertTrue(tabs.isShown && tabs.menu.size() >= 4)
    }

    @Test
    fun aStoredTokenLogsInAgain() {
        val token = StubServer.login("0912345678", "Passw0rd!")
        preferences.edit().putString("account", "0912345678").putString("token", token).commit()

        val driver = AppDriver().launch(LauncherActivity::class.java)

        assertTrue(driver.screen(), driver.current is MainActivity)
        assertTrue(preferences.getInt("uid", 0) != 0)
        assertEquals(token, preferences.getString("token", ""))
    }

    /**
     * The app opened again while the previous main screen is still closing, as the system destroys
     * a cleared task after the new one starts: the stored token signs the member in again, and the
     * member tab shows the member.
     */
    @Test
    fun aReopenedAppKeepsTheStoredSession() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val previous = driver.current

        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        previous.finish()
        driver.settle(4000)

        assertTrue(driver.screen(), driver.current is MainActivity && driver.current !== previous)
        driver.tap("navigation_member")
        assertTrue(driver.screen(), "Hi，王小明" in driver.texts())
    }

    @Test
    fun aRefusedTokenLeavesTheMemberLoggedOut() {
        preferences.edit().putString("account", "0912345678").putString("token", "not-a-token").commit()

        val driver = AppDriver().launch(LauncherActivity::class.java)

        assertTrue(driver.screen(), driver.current is MainActivity)
        assertEquals(0, preferences.getInt("uid", 0))
    }

    /** A build newer than the app's (48) brings the update dialog; 稍後再說 goes on to the main screen. */
    @Test
    fun aNewerBuildOffersTheUpdate() {
        StubServer.call("POST", "/__test/settings", """{"version": {"build": 49}}""")

        val driver = AppDriver().launch(LauncherActivity::class.java)
        assertTrue(driver.screen(), driver.current is LauncherActivity && "發現新版本" in driver.texts())

        driver.tap("稍後再說")
        assertTrue(driver.screen(), driver.current is MainActivity)
    }

    /** Maintenance keeps the app at its notice, which tells the customer service numbers the app settings give. */
    @Test
    fun maintenanceShowsItsNotice() {
        StubServer.call("POST", "/__test/settings", """{"maintenance": {"title": "系統維護中", "subtitle": null,
            "content": "維護期間暫停服務", "file": "/notice.pdf", "start_time": "now", "end_time": "now+2h"}}""")

        val driver = AppDriver().launch(LauncherActivity::class.java)

        assertTrue(driver.screen(), driver.current is LauncherActivity && "系統維護中" in driver.texts())
        assertTrue(driver.screen(), driver.texts().any { "0800-000-123" in it })
    }
}
