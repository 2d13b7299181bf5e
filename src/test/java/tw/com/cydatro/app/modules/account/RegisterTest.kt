package tw.com.cydatro.app.modules.account

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.account.register.RegisterFragment

@RunWith(RobolectricTestRunner::class)
class RegisterTest : StubServerTest() {

    /** A new mobile on the login start screen gets an SMS code, which opens the sign-up form. */
    private fun reachRegister(): AppDriver {
        val driver = AppDriver().launch(LauncherActivity::class.java).openLogin()
        driver.type("手機號碼", "0955123456").tap("確定")
        driver.sms("0955123456").tap("下一步")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(RegisterFragment::class.java.name) })
        return driver
    }

    /** Fills the form with the invitation code given, then sends it. */
    private fun AppDriver.signUp(invitation: String): AppDriver {
        type("請設定密碼", "NewPass99").type("請再次輸入密碼", "NewPass99")
        // Leaving the code's field has the server check it.
        type("手機號碼、個人或合作企業邀請碼", invitation).type("請輸入姓名", "林小華")
        // The birthday field opens a date popup; its button takes the date shown (yesterday).
        return tap("年/月/日").tap("確定").tap("女").tap("送出")
    }

    private fun points(token: String) =
        JsonParser.parseString(StubServer.call("GET", "/api/v1/member/info", token = token)).asJsonObject["data"].asJsonObject["points"].asInt

    /** A new member invited with a member's code signs up; both get the invitation reward. */
    @Test
    fun aNewMobileSignsUpWithAnInvitationCode() {
        val driver = reachRegister().signUp("MING2024")

        assertTrue(driver.screen(), driver.fragments().none { it.endsWith(RegisterFragment::class.java.name) })
        assertEquals(150, points(StubServer.login("0955123456", "NewPass99")))
        assertEquals(1250, points(StubServer.login("0912345678", "Passw0rd!")))
    }

    @Test
    fun anUnknownInvitationCodeIsRefused() {
        val driver = reachRegister().signUp("NOSUCH99")

        assertTrue(driver.screen(), "無效邀請碼，請重新輸入" in driver.texts() && "remote" !in driver.texts())
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(RegisterFragment::class.java.name) })
    }
}
