package tw.com.cydatro.app.modules.cart.checkout.invoice

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class InvoiceTest : StubServerTest() {

    /** Spinner picks report the picked row's view, as on a device, instead of Robolectric's shortcut. */
    @Before
    fun realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun spinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** Puts one 有機小松菜 in the member's cart and opens checkout step 2, as CartTest does. */
    private fun step2(): AppDriver {
        val token = StubServer.signIn()
        StubServer.call("POST", "/api/v1/member/cart/add", """{"id":101,"quantity":1}""", token)
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_shop").tap("一般商品").tap("確定")
        return driver
    }

    /** A tap on the step 2 invoice row, beside its consent box, opens the invoice page. */
    private fun openInvoice(driver: AppDriver, label: String = "個人電子發票：") {
        var row: View = driver.find(label)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        driver.settle()
    }

    /** Types a love code on the donation tab and leaves the field, which has the server look it up. */
    private fun donationWithCode(code: String): AppDriver {
        val driver = step2()
        openInvoice(driver)
        driver.tap("捐贈發票")
        driver.choose("直接輸入愛心碼")
        val field = driver.views().filterIsInstance<EditText>().first { it.isShown }
        field.requestFocus()
        field.setText(code)
        field.clearFocus()
        driver.settle()
        return driver
    }

    /**
     * On the invoice page's 捐贈發票 tab a typed love code is checked with the server, which names
     * the donee; 送出 makes the order's invoice a donation to it, as step 2 then shows, and the page
     * reopens on the donation to it.
     */
    @Test
    fun aCheckedLoveCodeMakesTheInvoiceADonation() {
        val driver = donationWithCode("1799")
        val page = driver.screen()
        assertTrue(page, page.contains("DonorFragment") && page.contains("財團法人伊甸社會福利基金會"))

        val step = driver.tap("送出").screen()
        assertTrue(step, step.contains("step2.StepFragment") && step.contains("捐贈發票：") && step.contains("財團法人伊甸社會福利基金會 1799"))

        openInvoice(driver, "捐贈發票：")
        val again = driver.screen()
        assertTrue(again, again.contains("DonorFragment") && again.contains("財團法人伊甸社會福利基金會"))
        val kept = driver.tap("送出").screen()
        assertTrue(kept, kept.contains("財團法人伊甸社會福利基金會 1799"))
    }

    /** A typed love code is looked up by 送出 or the keyboard's enter: 12345 is no code, 8585 is donated to. */
    @Test
    fun aTypedLoveCodeIsLookedUpOnSubmitOrEnter() {
        val driver = step2()
        openInvoice(driver)
        driver.tap("捐贈發票").choose("直接輸入愛心碼")
        driver.type(null, "12345").tap("送出")
        assertTrue(driver.screen(), driver.screen().contains("DonorFragment") && "無效愛心碼，請重新輸入" in driver.texts())
        val step = driver.type(null, "8585").enter().screen()
        assertTrue(step, step.contains("step2.StepFragment") && step.contains("財團法人台灣兒童暨家庭扶助基金會 8585"))
    }

    /** A love code the server does not know keeps the donation tab open and the invoice unchanged. */
    @Test
    fun anUnknownLoveCodeIsNotTaken() {
        val driver = donationWithCode("0000")
        val page = driver.tap("送出").screen()
        assertTrue(page, page.contains("DonorFragment") && !page.contains("捐贈發票："))
    }
}
