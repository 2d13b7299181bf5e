/*
 * Signs member 1 in, opens the password form from the profile screen and checks both outcomes
 * against the stub server. A right old password lets the new one log in, and a wrong one shows the
 * server's error text.
 */
package tw.com.cydatro.app.modules.member

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class PasswordTest : StubServerTest() {

    /** The password screen is opened from the button row further down the profile form. */
    private fun reachPassword(): AppDriver {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("個人資料")
        // The 變更密碼 button lies below the first screen of the profile list. The shown RecyclerView
        // is therefore scrolled to position 5 and given 500 ms to lay out before the tap.
        driver.views().filterIsInstance<RecyclerView>().first { it.isShown }.scrollToPosition(5)
        driver.settle(500)
        return driver.tap("變更密碼")
    }

    @Test
    fun aNewPasswordIsTakenByTheServer() {
        reachPassword().type("請輸入原密碼", "Passw0rd!").type("請設定新密碼", "NewPass99").type("請再次輸入新密碼", "NewPass99").tap("送出")

        assertTrue(StubServer.login("0912345678", "NewPass99").isNotEmpty())
    }

    @Test
    fun aWrongOldPasswordShowsTheServersError() {
        val driver = reachPassword().type("請輸入原密碼", "Wrong123!").type("請設定新密碼", "NewPass99").type("請再次輸入新密碼", "NewPass99").tap("送出")

        assertTrue(driver.screen(), driver.texts().any { "舊密碼有誤" in it })
    }
}
