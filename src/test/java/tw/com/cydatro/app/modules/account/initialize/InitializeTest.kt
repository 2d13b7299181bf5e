/*
 * Robolectric tests of the first-password screen that a store member reaches on logging in with
 * the store password. reachInitialize enters 0933555777 and its store password, asserting
 * LoginFragment and then InitializeFragment. Each test fills both password fields and sends them.
 * A matching pair stores uid 3, moves on to MainActivity after 2000 ms and makes the server accept
 * the new password; a differing confirmation stays on InitializeFragment without the completion
 * text.
 */
package tw.com.cydatro.app.modules.account.initialize

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.account.login.LoginFragment
import tw.com.cydatro.app.modules.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class InitializeTest : StubServerTest() {

    /**
     * The store member 0933555777 enters the mobile on the start screen, which opens the log-in step
     * for a member, and logs in with the store password: the server answers 466 and the app opens
     * the first-password screen.
     */
    private fun reachInitialize(): AppDriver {
        val driver = AppDriver().launch(LauncherActivity::class.java).openLogin()
        driver.type("手機號碼", "0933555777").tap("確定")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(LoginFragment::class.java.name) })
        driver.type("密碼", "Store5777").tap("確定")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(InitializeFragment::class.java.name) })
        return driver
    }

    @Test
    fun aStoreMemberSetsTheFirstPasswordAndIsLoggedIn() {
        val driver = reachInitialize().type("請設定密碼", "AppPass77").type("請再次輸入新密碼", "AppPass77").tap("送出")

        assertTrue(driver.screen(), "密碼重設完成" in driver.texts())
        val preferences = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0)
        // getInt's default 0 would mean no uid, so 3 is the id stored for this member once the
        // first password was set.
        assertEquals(3, preferences.getInt("uid", 0))
        driver.elapse(2000)
        assertTrue(driver.screen(), driver.current is MainActivity)
        // A non-empty login result from the stub server shows that the new password now works
        // there.
        assertTrue(StubServer.login("0933555777", "AppPass77").isNotEmpty())
    }

    @Test
    fun aConfirmationThatDiffersIsNotSent() {
        // The confirmation differs from the password only in its last character.
        val driver = reachInitialize().type("請設定密碼", "AppPass77").type("請再次輸入新密碼", "AppPass78").tap("送出")

        assertFalse(driver.screen(), "密碼重設完成" in driver.texts())
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(InitializeFragment::class.java.name) })
    }
}
