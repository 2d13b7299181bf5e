package tw.com.cydatro.app.modules.cart

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.cart.payment.PaymentFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PaymentTest : StubServerTest() {

    /** Puts one 有機小松菜 in the member's cart, then submits it at step 2 with 信用卡, as CartTest does. */
    private fun submittedCreditCardOrder(): AppDriver {
        val token = StubServer.signIn()
        StubServer.call("POST", "/api/v1/member/cart/add", """{"id":101,"quantity":1}""", token)
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_shop").tap("一般商品").tap("確定")
        driver.tap("mask").tap("同意代為處理").tap("確定").settle(4000)
        return driver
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
     * J63: the submitted order opens the payment screen, which sends the member to the cashier page
     * and keeps checking; the stub's cashier never sees a payment, so after its 35 checks the app
     * gives up and shows the failed result.
     */
    @Test
    fun anUnpaidOrderEndsAtTheFailedResult() {
        val driver = submittedCreditCardOrder()
        val payment = paymentFragment(driver)
        assertTrue(driver.screen(), payment != null && payment.viewModel.paymentType == 1 && payment.viewModel.uuid.isNotEmpty())

        repeat(36) { nextCheck(driver) }
        val screen = driver.screen()
        assertTrue(screen, screen.contains("FailFragment") && screen.contains("未付款"))
    }

    /** J64: once the billing service reports the order paid, the next check opens the finished result. */
    @Test
    fun aPaidOrderShowsTheFinishedResult() {
        val driver = submittedCreditCardOrder()
        val id = paymentFragment(driver)!!.viewModel.orderNumber
        StubServer.call("POST", "/__test/orders/$id/paid")
        nextCheck(driver)
        driver.settle()
        val screen = driver.screen()
        assertTrue(screen, screen.contains("FinishFragment") && screen.contains("已付款") && screen.contains("共 1 件，合計 $65"))
    }
}
