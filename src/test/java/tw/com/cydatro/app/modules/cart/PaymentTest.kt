package tw.com.cydatro.app.modules.cart

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.checkout.view.CashierDetailItem
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.dornelor.library.core.view.barcode.Code128View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.cart.finish.FinishFragment
import tw.com.cydatro.app.modules.cart.payment.PaymentFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PaymentTest : StubServerTest() {

    /** Puts one 有機小松菜 in the member's cart; at step 2 picks the named payment (the row under its mask) and gives the consent. */
    private fun stepTwoWith(payment: String): AppDriver {
        val token = StubServer.signIn()
        StubServer.call("POST", "/api/v1/member/cart/add", """{"id":101,"quantity":1}""", token)
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("btnClose").tap("navigation_shop").tap("一般商品").tap("確定")
        var row: View = driver.find(payment)!!
        while (row.findViewById<View>(R.id.mask) == null) row = row.parent as View
        row.findViewById<View>(R.id.mask).performClick()
        return driver.tap("同意代為處理")
    }

    /** Submits the order at step 2 with the named payment, as CartTest does. */
    private fun submittedOrder(payment: String = "信用卡"): AppDriver = stepTwoWith(payment).tap("確定").also { it.settle(4000) }

    /** What the billing service handed out for the member's newest order (its payment info). */
    private fun newestPaymentInfo(): JsonObject {
        val token = StubServer.login("0912345678", "Passw0rd!")
        val orders = JsonParser.parseString(StubServer.call("POST", "/api/v1/member/productorder/list", "{}", token))
        val id = orders.asJsonObject["data"].asJsonObject["rows"].asJsonArray[0].asJsonObject["id"].asInt
        val detail = JsonParser.parseString(StubServer.call("GET", "/api/v1/member/productorder/detail/$id", token = token))
        return JsonParser.parseString(detail.asJsonObject["data"].asJsonObject["payment"].asJsonObject["info"].asString).asJsonObject
    }

    private fun paymentFragment(driver: AppDriver): PaymentFragment? {
        fun find(fragments: List<Fragment>): PaymentFragment? =
            fragments.firstNotNullOfOrNull { it as? PaymentFragment ?: find(it.childFragmentManager.fragments) }
        return find((driver.current as FragmentActivity).supportFragmentManager.fragments)
    }

    /** Lets the payment screen's delayed re-check (1.5 s) run and its answer arrive. */
    private fun nextCheck(driver: AppDriver) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        driver.settle(300)
    }

    /**
     * The submitted order opens the payment screen, which sends the member to the cashier page
     * and keeps checking; the stub's cashier never sees a payment, so after its 35 checks the app
     * gives up and shows the failed result.
     */
    @Test
    fun anUnpaidOrderEndsAtTheFailedResult() {
        val driver = submittedOrder()
        val payment = paymentFragment(driver)
        assertTrue(driver.screen(), payment != null && payment.viewModel.paymentType == 1 && payment.viewModel.uuid.isNotEmpty())

        repeat(36) { nextCheck(driver) }
        val screen = driver.screen()
        assertTrue(screen, screen.contains("FailFragment") && screen.contains("未付款"))
    }

    /** Once the billing service reports the order paid, the next check opens the finished result; back shows the cart. */
    @Test
    fun aPaidOrderShowsTheFinishedResult() {
        val driver = submittedOrder()
        val id = paymentFragment(driver)!!.viewModel.orderNumber
        StubServer.call("POST", "/__test/orders/$id/paid")
        nextCheck(driver)
        driver.settle()
        val screen = driver.screen()
        assertTrue(screen, screen.contains("FinishFragment") && screen.contains("已付款") && screen.contains("共 1 件，合計 $65"))
        // back from the result leaves the checkout behind for the cart
        assertTrue(driver.back().screen(), driver.fragments().any { it.trim() == CartFragment::class.java.name })
    }

    /** An ATM order, still unpaid, shows the account to transfer to on the result screen. */
    @Test
    fun anAtmOrderShowsItsAccount() {
        val driver = submittedOrder("ATM 轉帳")
        val account = newestPaymentInfo()["InAccountNo"].asString
        val screen = driver.screen()
        assertTrue(screen, screen.contains("FinishFragment") && screen.contains("未付款") && screen.contains("轉帳帳號：$account"))
    }

    /** A convenience-store order shows its three payment barcodes on the result screen. */
    @Test
    fun aConvenienceStoreOrderShowsItsBarcodes() {
        val driver = submittedOrder("超商代碼繳費")
        val info = newestPaymentInfo()
        val finish = driver.fragmentInstances().filterIsInstance<FinishFragment>().single()
        val codes = (0 until finish.adapter.itemCount).firstNotNullOf { finish.adapter.getItem(it) as? CashierDetailItem }
        assertTrue(info.toString(), listOf(codes.title, codes.subtitle, codes.link) == (1..3).map { info["BarCode$it"].asString })
        val bars = driver.views().filterIsInstance<Code128View>().filter { it.isShown }
        assertTrue(driver.screen(), driver.screen().contains("未付款") && bars.size == 3 && bars.all { it.drawable != null })
    }

    /** LINE Pay opens the cashier page of the order and then waits for its result. */
    @Test
    fun aLinePayOrderOpensItsCashierPage() {
        val driver = stepTwoWith("LINE Pay")
        var submit: View = driver.find("確定")!!
        while (!submit.isClickable) submit = submit.parent as View
        submit.performClick()
        // waits without the driver, which takes up the activities started
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 10_000
        while (app.peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(40)
        }
        val page = app.nextStartedActivity
        val payment = paymentFragment(driver)!!
        assertTrue(page?.toString(), payment.viewModel.paymentType == 4 && page.action == Intent.ACTION_VIEW &&
            page.data.toString() == "https://shop.example/cashier/product/${payment.viewModel.uuid}?app=1")
    }
}
