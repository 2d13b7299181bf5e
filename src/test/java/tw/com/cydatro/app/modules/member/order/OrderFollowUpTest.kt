package tw.com.cydatro.app.modules.member.order

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OrderFollowUpTest : StubServerTest() {

    /** Logs the seeded member in, starts the app and opens the detail of the order whose number ends in [id]. */
    private fun detail(id: Int): AppDriver {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("btnClose").tap("navigation_member").tap("我的訂單")
        driver.settle(3000)
        return driver.tap(driver.texts().first { it.startsWith("訂單編號：") && it.endsWith("$id") })
    }

    /** The detail's 訂單提問紀錄 lists the questions asked about the order. */
    @Test
    fun theQuestionsOfAnOrderAreListed() {
        val driver = detail(10001).tap("訂單提問紀錄(1)")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("online.question.QuestionFragment") })
        assertTrue(driver.screen(), driver.texts().contains("請問訂單何時出貨？"))
    }

    /** The detail's sold-out row opens the refund of the order's sold-out items, which it lists; each amount reads its label. */
    @Test
    fun theSoldOutRefundOfAnOrderIsShown() {
        val driver = detail(10003).tap("2 件缺貨商品")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("online.soldout.SoldOutFragment") })
        assertTrue(driver.screen(), driver.texts().contains("已退款"))
        val rows = driver.texts().zipWithNext()
        assertTrue(driver.screen(), rows.containsAll(listOf("訂單金額" to "\$263", "缺貨退款金額" to "\$184", "退款後金額" to "\$79", "扣回點數" to "1 點")))
        assertTrue(driver.screen(), driver.texts().containsAll(listOf("燕麥堅果棒", "全麥消化餅")) && driver.texts().contains("x1"))
    }

    /**
     * Picking another payment method of an unpaid order and confirming sends the member to pay;
     * the store code's payment ends at the result with the order still unpaid, whose 確定 opens the
     * order's detail with its store code's deadline, whose back leads to the order list.
     */
    @Test
    fun changingThePaymentMethodOpensThePayment() {
        val driver = detail(10002).tap("付款")
        driver.tap("超商代碼繳費")
        driver.tap("確定")
        driver.settle(3000)

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("cart.finish.FinishFragment") } &&
            driver.texts().containsAll(listOf("超商代碼繳費", "未付款")))

        driver.tap("確定").settle(3000)
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("online.detail.DetailFragment") } &&
            driver.texts().any { it.startsWith("繳費期限：") })

        driver.back()
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("member.order.OrderFragment") } &&
            driver.fragments().none { it.endsWith("DetailFragment") })
    }

    /** A paid order's payment method can't be changed; the server's reason is shown. */
    @Test
    fun aPaidOrderKeepsItsPaymentMethod() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).openLink("storeapp://order_payment/?id=10001")
        driver.tap("ATM 轉帳")
        driver.tap("確定")
        driver.settle(3000)

        assertTrue(driver.screen(), driver.texts().any { it.contains("此訂單無法變更付款方式") })
        assertTrue(driver.screen(), driver.fragments().none { it.endsWith("cart.payment.PaymentFragment") })
    }

    /** A tap on a question of an order shows the question and its reply, the contact time and the order number. */
    @Test
    fun aQuestionOfAnOrderShowsItsReply() {
        val driver = detail(10001).tap("訂單提問紀錄(1)")
        driver.tap("請問訂單何時出貨？")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("question.detail.QuestionDetailFragment") })
        assertTrue(driver.screen(), driver.texts().contains("商品將於 3 個工作天內出貨。"))
        assertTrue(driver.screen(), driver.texts().contains("不限") && driver.texts().any { it.startsWith("訂單編號：") && it.endsWith("10001") })
    }
}
