/*
 * Robolectric tests of the SMS verification step for a mobile that is not yet a member's.
 * reachVerify enters 0955123456 at login start and checks that VerifyFragment shows. One test
 * takes the code from driver.sms and goes on to RegisterFragment. The other types a wrong code
 * through enterCode and stays on VerifyFragment with an error text.
 */
package tw.com.cydatro.app.modules.account

import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.account.register.RegisterFragment
import tw.com.cydatro.app.modules.account.verify.VerifyFragment

@RunWith(RobolectricTestRunner::class)
class VerifyTest : StubServerTest() {

    /** A mobile that is no member's yet is entered on the login start screen. */
    private fun reachVerify(): AppDriver {
        val driver = AppDriver().launch(LauncherActivity::class.java).openLogin()
        driver.type("手機號碼", "0955123456").tap("確定")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(VerifyFragment::class.java.name) })
        return driver
    }

    /** The code box has no label: it is the one field on the verify screen. */
    private fun AppDriver.enterCode(code: String): AppDriver {
        // single throws unless exactly one shown EditText is found, so a second visible field on
        // the verify screen fails the test here.
        val field = views().filterIsInstance<EditText>().single { it.isShown }
        field.requestFocus()
        field.setText(code)
        settle(500)
        // Returning the driver lets the call chain go on to tap, as in aWrongCodeIsRefused.
        return this
    }

    @Test
    fun theSmsCodeLeadsOnToSettingThePassword() {
        val driver = reachVerify()

        driver.sms("0955123456").tap("下一步")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(RegisterFragment::class.java.name) })
    }

    @Test
    fun aWrongCodeIsRefused() {
        val driver = reachVerify().enterCode("000000").tap("下一步")

        assertTrue(driver.screen(), "驗證碼有誤" in driver.texts())
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(VerifyFragment::class.java.name) })
    }
}
