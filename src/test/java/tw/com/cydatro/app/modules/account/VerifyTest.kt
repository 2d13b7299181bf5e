package tw.com.cydatro.app.modules.account

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.account.register.RegisterFragment
import tw.com.cydatro.app.modules.account.verify.VerifyFragment
import tw.com.cydatro.app.modules.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class VerifyTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.port
        }
    }

    @Before
    fun server() {
        StubServer.call("POST", "/__test/reset")
    }

    /** A store member without a password enters the mobile on the login start screen. */
    private fun reachVerify(): AppDriver {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val main = driver.current as MainActivity
        main.actionHandler.openLogin(main)
        driver.settle()
        driver.type("手機號碼", "0933555777").tap("確定")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(VerifyFragment::class.java.name) })
        return driver
    }

    /** The code box has no label: it is the one field on the verify screen. */
    private fun AppDriver.enterCode(code: String): AppDriver {
        fun fields(view: View): List<EditText> = if (view is EditText) listOf(view)
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { fields(g.getChildAt(it)) } }.orEmpty()
        val field = windows().flatMap { fields(it) }.single { it.isShown }
        field.requestFocus()
        field.setText(code)
        settle(500)
        return this
    }

    @Test
    fun theSmsCodeLeadsOnToSettingThePassword() {
        val driver = reachVerify()
        val sms = StubServer.call("GET", "/__test/sms?mobile=0933555777")
        val code = JsonParser.parseString(sms).asJsonObject["data"].asJsonObject["code"].asString

        driver.enterCode(code).tap("下一步")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(RegisterFragment::class.java.name) })
    }

    @Test
    fun aWrongCodeIsRefused() {
        val driver = reachVerify().enterCode("000000").tap("下一步")

        assertTrue(driver.screen(), "驗證碼有誤" in driver.texts())
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(VerifyFragment::class.java.name) })
    }
}
