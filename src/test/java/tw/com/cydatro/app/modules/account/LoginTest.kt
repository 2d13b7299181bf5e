package tw.com.cydatro.app.modules.account

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.account.login.LoginFragment
import tw.com.cydatro.app.modules.account.start.StartFragment
import tw.com.cydatro.app.modules.main.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest : StubServerTest() {

    private val preferences: SharedPreferences
        get() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0)

    /** Starts the app logged out and opens the login flow as the app's Navigator does. */
    private fun openLogin(): AppDriver {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val main = driver.current as MainActivity
        main.actionHandler.openLogin(main)
        driver.settle()
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(StartFragment::class.java.name) })
        return driver
    }

    @Test
    fun aMemberMobileLeadsToThePasswordStep() {
        val driver = openLogin().type("手機號碼", "0912345678").tap("確定")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(LoginFragment::class.java.name) })
        assertTrue(driver.screen(), "0912345678" in driver.texts())
    }

    @Test
    fun mobileAndPasswordLogTheMemberIn() {
        val driver = openLogin().type("手機號碼", "0912345678").tap("確定")
            .type("密碼", "Passw0rd!").tap("確定")

        assertTrue(driver.screen(), "登入成功" in driver.texts())
        assertEquals(1, preferences.getInt("uid", 0))
        assertTrue(preferences.getString("token", "").orEmpty().isNotEmpty())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        driver.settle()
        assertTrue(driver.screen(), driver.current is MainActivity)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val driver = openLogin().type("手機號碼", "0912345678").tap("確定")
            .type("密碼", "wrong-pass").tap("確定")

        assertTrue(driver.screen(), driver.texts().any { "手機號碼或密碼有誤" in it })
        assertEquals(0, preferences.getInt("uid", 0))
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(LoginFragment::class.java.name) })
    }
}
