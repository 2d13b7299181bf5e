/*
 * Robolectric tests drive the forgotten-password flow through the app against the stub server from
 * StubServerTest. reachReset carries a launched app from the login start screen through the forgot
 * screen and the SMS code to ResetFragment, asserting each screen on the way. Each test then fills
 * both password fields and sends them. The first test checks that a matching pair logs the member
 * in and changes the server's password, and the second that a differing confirmation stays on the
 * reset screen.
 */
package tw.com.cydatro.app.modules.account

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
import tw.com.cydatro.app.modules.account.forgot.ForgotFragment
import tw.com.cydatro.app.modules.account.reset.ResetFragment
import tw.com.cydatro.app.modules.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class ForgotTest : StubServerTest() {

    /** From the password step of log-in: forgot password, send the SMS, enter its code. */
    private fun reachReset(): AppDriver {
        val driver = AppDriver().launch(LauncherActivity::class.java).openLogin()
        driver.type("手機號碼", "0922333444").tap("確定").tap("忘記密碼")
        // Every assertion passes driver.screen() as its failure message, and endsWith matches the
        // fragment's class name at the end of each entry that fragments() lists.
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(ForgotFragment::class.java.name) })
        driver.tap("確定")
        driver.sms("0922333444").tap("下一步")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(ResetFragment::class.java.name) })
        return driver
    }

    @Test
    fun aNewPasswordSetBySmsLogsTheMemberIn() {
        val driver = reachReset().type("請設定新密碼", "NewPass99").type("再次輸入新密碼", "NewPass99").tap("送出")

        assertTrue(driver.screen(), "密碼重設完成" in driver.texts())
        val preferences = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0)
        // getInt returns its default 0 when no uid is stored, so 2 shows that the reset stored
        // this member's id.
        assertEquals(2, preferences.getInt("uid", 0))
        driver.elapse(2000)
        assertTrue(driver.screen(), driver.current is MainActivity)
        // The server now takes the new password.
        assertTrue(StubServer.login("0922333444", "NewPass99").isNotEmpty())
    }

    @Test
    fun aConfirmationThatDiffersIsNotSent() {
        val driver = reachReset().type("請設定新密碼", "NewPass99").type("再次輸入新密碼", "NewPass98").tap("送出")

        assertFalse(driver.screen(), "密碼重設完成" in driver.texts())
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(ResetFragment::class.java.name) })
    }
}
