package tw.com.cydatro.app.modules.member.coupon

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class CouponRedeemTest : StubServerTest() {

    private lateinit var token: String

    @Before
    fun signIn() {
        token = StubServer.signIn()
    }

    /** Starts the app and taps from the member tab through [entries]. */
    private fun open(vararg entries: String): AppDriver {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member")
        entries.forEach { driver.tap(it) }
        return driver
    }

    /** The member's own view of the server, read with the app's token. */
    private fun member(path: String, json: String? = null): String =
        StubServer.call(if (json != null) "POST" else "GET", path, json, token)

    /**
     * A wallet row opens the coupon's detail, with its status, valid dates and terms, which
     * writes it off at the store; the wallet beneath then lists it as used. Member 1's coupon 6 is
     * C500.
     */
    @Test
    fun aCouponDetailShowsTheCouponAndWritesItOff() {
        val driver = open("優惠券", "門市購物金 \$50")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".CouponDetailFragment") })
        assertTrue(driver.screen(), driver.texts().any { "門市購物金 \$50" in it })
        assertTrue(driver.screen(), "未使用" in driver.texts() && driver.texts().any { Regex("\\d{4}/\\d\\d/\\d\\d ~ \\d{4}/\\d\\d/\\d\\d").matches(it) })
        assertTrue(driver.screen(), driver.texts().any { "每筆訂單限用一張" in it })

        driver.tap("複製")
        assertTrue(driver.screen(), "已複製" in driver.texts())
        // The store write-off button asks first; the confirmed write-off marks the coupon used.
        driver.tap("核銷").tap("確定核銷")

        assertTrue(driver.screen(), member("/api/v1/member/coupon/detail/6").contains("已使用"))
        assertTrue(driver.screen(), driver.texts().any { Regex("已使用 \\d{4}/\\d\\d/\\d\\d").matches(it) } && "核銷" !in driver.texts())

        val arrow = AppDriver.views(driver.views().filterIsInstance<Toolbar>().first { it.isShown }).filterIsInstance<ImageButton>().single()
        driver.touch(arrow, arrow.width / 2f, arrow.height / 2f)
        driver.settle()
        assertTrue(driver.screen(), "門市飲品買一送一" in driver.texts() && "門市購物金 \$50" !in driver.texts())
        assertTrue(driver.screen(), "門市購物金 \$50" in driver.tap("已使用").texts())
    }

    /**
     * The wallet's code entry redeems a valid code; the server adds the coupon, and the wallet
     * below lists it when the member comes back to it.
     */
    @Test
    fun aCouponCodeFromTheWalletAddsTheCoupon() {
        val driver = open("優惠券", "輸入優惠碼")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("member.coupon.code.CouponCodeFragment") })

        driver.type("優惠碼", "TEA90").tap("送出")

        assertTrue(driver.screen(), driver.texts().contains("領取成功！"))
        assertTrue(member("/api/v1/member/coupon/list", "{\"type\": 1}").contains("\"茶品 9 折\""))
        driver.tap("查看優惠券").back().back()
        assertTrue(driver.screen(), "茶品 9 折" in driver.texts() && "輸入優惠碼" in driver.texts())
    }

    /** A code the server refuses shows the server's message under the field. */
    @Test
    fun anUnknownCouponCodeShowsTheServersMessage() {
        val driver = open("優惠券", "輸入優惠碼")

        driver.type("優惠碼", "NOSUCHCODE").tap("送出")

        assertTrue(driver.screen(), driver.texts().contains("優惠碼無效，請重新確認"))
    }

    /** Redeeming an exchange takes its points off the member on the server. */
    @Test
    fun redeemingAnExchangeSpendsThePoints() {
        val before = Regex("\"points\": ?(\\d+)").find(member("/api/v1/member/info"))!!.groupValues[1].toInt()
        val driver = open("點數兌換", "立即兌換")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".ExchangeDetailFragment") })

        driver.tap("立即兌換")

        assertTrue(driver.screen(), driver.texts().contains("兌換成功！"))
        val after = Regex("\"points\": ?(\\d+)").find(member("/api/v1/member/info"))!!.groupValues[1].toInt()
        assertEquals(before - 300, after)
    }
}
