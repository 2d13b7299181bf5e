/*
 * Tests account deletion for the second seeded member. Before each test, that member's account and
 * a real stub-server token go into the app's shared preferences, so the app starts signed in.
 * open() walks from the launcher to the deletion screen, and loginAnswer asks the stub server
 * directly whether the password still logs in. The success test follows the toast, its delay and
 * the logout through the server, preferences, view model and screen. The wrong-password test
 * checks the shown error and that the account still logs in.
 */
package tw.com.cydatro.app.modules.member.destroy

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.main.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DestroyTest : StubServerTest() {

    /**
     * A getter, so each read fetches the preferences from the current application context. Mode 0
     * is Context.MODE_PRIVATE.
     */
    private val prefs get() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0)

    @Before
    fun signInTheSecondMember() {
        // commit() writes synchronously, so the account and token are stored before any test
        // launches the app.
        prefs.edit().putString("account", "0922333444").putString("token", StubServer.login("0922333444", "Test1234")).commit()
    }

    /** Starts the app and opens the deletion screen from the settings page's row. */
    private fun open(): AppDriver {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("設定").tap("刪除帳號")
        // Fails early, printing the screen, if the settings row didn't lead to the deletion
        // fragment.
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".DestroyFragment") })
        return driver
    }

    /**
     * The raw server answer is returned so the callers can both search it and print it as the
     * failure message.
     */
    private fun loginAnswer(password: String) = StubServer.call(
        "POST", "/api/v1/account/login",
        """{"account":"0922333444","password":"$password","device":"test","source":2}"""
    )

    @Test
    fun aConfirmedDeletionRemovesTheAccountAndLogsOut() {
        val driver = open()

        driver.type("密碼", "Test1234").tap("確定").tap("確定刪除")
        // the success toast closes after 1.5 s and then logs the app out
        assertTrue(driver.screen(), "帳號刪除成功" in driver.texts())
        // Advancing the main looper's clock by 2 s passes the 1.5 s toast delay, so the delayed
        // logout runs before the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        driver.settle()

        // The server answers 尚未註冊 only if the account was really removed. The answer itself is the
        // failure message.
        assertTrue(loginAnswer("Test1234"), "尚未註冊" in loginAnswer("Test1234"))
        // The logout must clear the stored token; the screen dump is the message if it doesn't.
        assertNull(driver.screen(), prefs.getString("token", null))
        // the member the main screens read is logged out too, and the app leaves the page for the home tab
        assertFalse((driver.current as MainActivity).userViewModel.isUserLoggedIn())
        assertTrue(driver.screen(), driver.fragments().none { it.endsWith(".DestroyFragment") } && driver.fragments().any { it.endsWith(".HomeFragment") })
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndKeepsTheAccount() {
        val driver = open()

        driver.type("密碼", "Wrong999").tap("確定").tap("確定刪除")

        assertTrue(driver.screen(), "密碼有誤" in driver.texts())
        // A "token" key in the login answer shows the correct password still logs in, so the
        // failed deletion left the account intact.
        assertTrue(loginAnswer("Test1234"), "\"token\"" in loginAnswer("Test1234"))
    }
}
