package tw.com.cydatro.app.modules.member.coupon

import android.content.Context
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class CouponRedeemTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.port
        }
    }

    private lateinit var token: String

    @Before
    fun server() {
        StubServer.call("POST", "/__test/reset")
        token = StubServer.login("0912345678", "Passw0rd!")
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0).edit()
            .putString("account", "0912345678").putString("token", token).commit()
    }

    /** Starts the app and opens [link] the way the app's own storeapp:// links do. */
    private fun open(link: String): AppDriver {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val host = (driver.current as MainActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        host.navController.navigate(Uri.parse(link))
        driver.settle(3000)
        return driver
    }

    /** The member's own view of the server, read with the app's token. */
    private fun member(path: String, json: String? = null): String {
        val connection = java.net.URL(StubServer.baseUrl.trimEnd('/') + path).openConnection() as java.net.HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        if (json != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** J20: a coupon's detail shows it and writes it off at the store; member 1's coupon 6 is C500. */
    @Test
    fun aCouponDetailShowsTheCouponAndWritesItOff() {
        val driver = open("storeapp://coupon_detail/?id=6")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".CouponDetailFragment") })
        assertTrue(driver.screen(), driver.texts().any { "門市購物金 \$50" in it })

        // The store write-off button asks first; the confirmed write-off marks the coupon used.
        driver.tap("查看").tap("確定核銷")

        assertTrue(driver.screen(), member("/api/v1/member/coupon/detail/6").contains("已使用"))
    }

    /** J21: the wallet's code entry redeems a valid code; the server adds the coupon. */
    @Test
    fun aCouponCodeFromTheWalletAddsTheCoupon() {
        val driver = open("storeapp://coupons/").tap("輸入優惠碼")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("member.coupon.code.CouponCodeFragment") })

        driver.type("優惠碼", "FREESHIP").tap("送出")

        assertTrue(driver.screen(), driver.texts().contains("領取成功！"))
        assertTrue(member("/api/v1/member/coupon/list", "{\"type\": 1}").contains("\"免運費券\""))
    }

    /** J21: a code the server refuses shows the server's message under the field. */
    @Test
    fun anUnknownCouponCodeShowsTheServersMessage() {
        val driver = open("storeapp://coupon_code/")

        driver.type("優惠碼", "NOSUCHCODE").tap("送出")

        assertTrue(driver.screen(), driver.texts().contains("優惠碼無效，請重新確認"))
    }

    /** J24: redeeming an exchange takes its points off the member on the server. */
    @Test
    fun redeemingAnExchangeSpendsThePoints() {
        val before = Regex("\"points\": ?(\\d+)").find(member("/api/v1/member/info"))!!.groupValues[1].toInt()
        val driver = open("storeapp://exchange_detail/?id=1")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".ExchangeDetailFragment") })

        driver.tap("立即兌換")

        assertTrue(driver.screen(), driver.texts().contains("兌換成功！"))
        val after = Regex("\"points\": ?(\\d+)").find(member("/api/v1/member/info"))!!.groupValues[1].toInt()
        assertEquals(before - 300, after)
    }
}
