package tw.com.cydatro.app.modules.cart.checkout.invoice

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import app.entity.NamedEntity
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

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /** A tap on the step 2 invoice row, beside its consent box, opens the invoice page. */
    private fun openInvoice(driver: AppDriver) {
        var row: View = driver.find("個人電子發票：")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        driver.settle()
    }

    /** Touches the spinner that offers the option, opens its list and taps the option's row. */
    private fun choose(driver: AppDriver, option: String) {
        val spinner = driver.windows().flatMap { all(it) }.filterIsInstance<Spinner>().first { it.isShown &&
            (0 until it.count).any { i -> (it.getItemAtPosition(i) as NamedEntity).name == option } }
        val index = (0 until spinner.count).first { (spinner.getItemAtPosition(it) as NamedEntity).name == option }
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        spinner.performClick()
        driver.settle(300)
        val list = driver.windows().flatMap { all(it) }.filterIsInstance<ListView>().last()
        list.performItemClick(list.getChildAt(index - list.firstVisiblePosition), index, list.adapter.getItemId(index))
        driver.settle()
    }

    /** Types a love code on the donation tab and leaves the field, which has the server look it up. */
    private fun donationWithCode(code: String): AppDriver {
        val driver = step2()
        openInvoice(driver)
        driver.tap("捐贈發票")
        choose(driver, "直接輸入愛心碼")
        val field = driver.windows().flatMap { all(it) }.filterIsInstance<EditText>().first { it.isShown }
        field.requestFocus()
        field.setText(code)
        field.clearFocus()
        driver.settle()
        return driver
    }

    /**
     * J62: on the invoice page's 捐贈發票 tab a typed love code is checked with the server, which names
     * the donee; 送出 makes the order's invoice a donation to it, as step 2 then shows.
     */
    @Test
    fun aCheckedLoveCodeMakesTheInvoiceADonation() {
        val driver = donationWithCode("1799")
        val page = driver.screen()
        assertTrue(page, page.contains("DonorFragment") && page.contains("財團法人伊甸社會福利基金會"))

        val step = driver.tap("送出").screen()
        assertTrue(step, step.contains("step2.StepFragment") && step.contains("捐贈發票：") && step.contains("財團法人伊甸社會福利基金會 1799"))
    }

    /** A love code the server does not know keeps the donation tab open and the invoice unchanged. */
    @Test
    fun anUnknownLoveCodeIsNotTaken() {
        val driver = donationWithCode("0000")
        val page = driver.tap("送出").screen()
        assertTrue(page, page.contains("DonorFragment") && !page.contains("捐贈發票："))
    }
}
