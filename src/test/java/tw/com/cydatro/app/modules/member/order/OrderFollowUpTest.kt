package tw.com.cydatro.app.modules.member.order

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class OrderFollowUpTest : StubServerTest() {

    /** Logs the seeded member in, starts the app and opens [link] the way the app's own links do. */
    private fun open(link: String): AppDriver {
        StubServer.signIn()
        return AppDriver().launch(LauncherActivity::class.java).openLink(link)
    }

    /** J46: the questions asked about an order are listed. */
    @Test
    fun theQuestionsOfAnOrderAreListed() {
        val driver = open("storeapp://order_question/?id=10001")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("online.question.QuestionFragment") })
        assertTrue(driver.screen(), driver.texts().contains("請問訂單何時出貨？"))
    }

    /** J44: the sold-out screen of an order shows the refund of its sold-out item. */
    @Test
    fun theSoldOutRefundOfAnOrderIsShown() {
        val driver = open("storeapp://order_soldout/?id=10003")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("online.soldout.SoldOutFragment") })
        assertTrue(driver.screen(), driver.texts().contains("已退款"))
        assertTrue(driver.screen(), driver.texts().contains("\$105"))
    }

    /**
     * J43: picking another payment method of an unpaid order and confirming sends the member to pay;
     * the store code's payment ends at the result with the order still unpaid.
     */
    @Test
    fun changingThePaymentMethodOpensThePayment() {
        val driver = open("storeapp://order_payment/?id=10002")
        driver.tap("超商代碼繳費")
        driver.tap("確定")
        driver.settle(3000)

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("cart.finish.FinishFragment") } &&
            driver.texts().containsAll(listOf("超商代碼繳費", "未付款")))
    }

    /** J43: a paid order's payment method can't be changed; the server's reason is shown. */
    @Test
    fun aPaidOrderKeepsItsPaymentMethod() {
        val driver = open("storeapp://order_payment/?id=10001")
        driver.tap("ATM 轉帳")
        driver.tap("確定")
        driver.settle(3000)

        assertTrue(driver.screen(), driver.texts().any { it.contains("此訂單無法變更付款方式") })
        assertTrue(driver.screen(), driver.fragments().none { it.endsWith("cart.payment.PaymentFragment") })
    }

    /** J47: a tap on a question of an order shows the question and its reply. */
    @Test
    fun aQuestionOfAnOrderShowsItsReply() {
        val driver = open("storeapp://order_question/?id=10001")
        driver.tap("請問訂單何時出貨？")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("question.detail.QuestionDetailFragment") })
        assertTrue(driver.screen(), driver.texts().contains("商品將於 3 個工作天內出貨。"))
    }
}
