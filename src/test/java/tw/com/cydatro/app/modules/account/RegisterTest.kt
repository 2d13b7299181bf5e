package tw.com.cydatro.app.modules.account

import android.widget.EditText
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.core.form.components.DatePicker
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.account.register.RegisterFragment
import tw.com.cydatro.app.modules.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class RegisterTest : StubServerTest() {

    /** A new mobile on the login start screen gets an SMS code, which opens the sign-up form. */
    private fun reachRegister(): AppDriver {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val main = driver.current as MainActivity
        main.actionHandler.openLogin(main)
        driver.settle()
        driver.type("手機號碼", "0955123456").tap("確定")
        val sms = StubServer.call("GET", "/__test/sms?mobile=0955123456")
        val code = JsonParser.parseString(sms).asJsonObject["data"].asJsonObject["code"].asString
        driver.views().filterIsInstance<EditText>().single { it.isShown }.setText(code)
        driver.settle(500)
        driver.tap("下一步")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(RegisterFragment::class.java.name) })
        return driver
    }

    @Test
    fun aNewMobileSignsUpAndCanLogIn() {
        val driver = reachRegister().type("請設定密碼", "NewPass99").type("請再次輸入密碼", "NewPass99")
            .type("請輸入姓名", "林小華")
        // The birthday field opens a date popup; its button takes the date shown (yesterday).
        driver.views().filterIsInstance<DatePicker>().single().editInput!!.performClick()
        driver.settle(500)
        driver.tap("確定").tap("女").tap("送出")

        assertTrue(StubServer.login("0955123456", "NewPass99").isNotEmpty())
        assertTrue(driver.screen(), driver.fragments().none { it.endsWith(RegisterFragment::class.java.name) })
    }
}
