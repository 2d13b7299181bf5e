/*
 * Robolectric tests of mobile-and-password login against the stub server. openLogin launches the
 * app logged out, opens the login flow and checks that StartFragment shows. Each test then enters
 * mobile 0912345678 and, at the password step, a password. The tests check which fragment shows,
 * the texts on screen, and the uid and token the app writes to the "capital_sp" preferences, which
 * are read through the preferences getter.
 */
package tw.com.cydatro.app.modules.account

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.account.login.LoginFragment
import tw.com.cydatro.app.modules.account.start.StartFragment
import tw.com.cydatro.app.modules.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class LoginTest : StubServerTest() {

    /**
     * A getter rather than a stored value, so each read fetches the preferences from the current
     * application context; mode 0 is Context.MODE_PRIVATE.
     */
    private val preferences: SharedPreferences
        get() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0)

    /** Starts the app logged out and opens the login flow by a tap that needs a login. */
    private fun openLogin(): AppDriver {
        val driver = AppDriver().launch(LauncherActivity::class.java).openLogin()
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(StartFragment::class.java.name) })
        return driver
    }

    @Test
    fun aMemberMobileLeadsToThePasswordStep() {
        val driver = openLogin().type("手機號碼", "0912345678").tap("確定")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(LoginFragment::class.java.name) })
        // The password step shows the mobile that was entered on the start screen.
        assertTrue(driver.screen(), "0912345678" in driver.texts())
    }

    @Test
    fun mobileAndPasswordLogTheMemberIn() {
        val driver = openLogin().type("手機號碼", "0912345678").tap("確定")
            .type("密碼", "Passw0rd!").tap("確定")

        assertTrue(driver.screen(), "登入成功" in driver.texts())
        assertEquals(1, preferences.getInt("uid", 0))
        // orEmpty covers the nullable getString result, so a missing token fails the check instead
        // of throwing.
        assertTrue(preferences.getString("token", "").orEmpty().isNotEmpty())

        driver.elapse(2000)
        assertTrue(driver.screen(), driver.current is MainActivity && "登入成功" in driver.texts())
        // The main screens share the member who logged in: the member tab shows their name and points.
        val texts = driver.tap("navigation_member").texts()
        assertTrue(driver.screen(), "Hi，王小明" in texts && "1200 點" in texts)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val driver = openLogin().type("手機號碼", "0912345678").tap("確定")
            .type("密碼", "wrong-pass").tap("確定")

        assertTrue(driver.screen(), driver.texts().any { "手機號碼或密碼有誤" in it })
        // 0 is getInt's default, so this shows that the failed login stored no uid.
        assertEquals(0, preferences.getInt("uid", 0))
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(LoginFragment::class.java.name) })
    }
}
