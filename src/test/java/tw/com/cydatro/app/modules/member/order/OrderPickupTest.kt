package tw.com.cydatro.app.modules.member.order

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import net.dornelor.library.core.view.barcode.QrCodeView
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
class OrderPickupTest {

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

    /** Logs the seeded member in, starts the app and opens [link] the way the app's own links do. */
    private fun open(link: String): AppDriver {
        val token = StubServer.login("0912345678", "Passw0rd!")
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0).edit()
            .putString("account", "0912345678").putString("token", token).commit()
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val host = (driver.current as MainActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        host.navController.navigate(Uri.parse(link))
        driver.settle(3000)
        return driver
    }

    /** J48/J49: the pickup vouchers of the paid store-pickup order; a tap shows the voucher's QR code. */
    @Test
    fun aVoucherOfAnOrderShowsItsQrCode() {
        val driver = open("storeapp://order_voucher/?id=10003")
        assertTrue(driver.screen(), driver.texts().contains("已備貨"))

        driver.tap("常溫商品（共 3 件）")
        driver.settle(2000)

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("voucher.detail.VoucherDetailFragment") })
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("pickup.PickupFragment2") })
        assertTrue(driver.screen(), driver.texts().contains("取貨憑證"))
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        assertTrue(driver.screen(), driver.windows().flatMap { views(it) }.any { it is QrCodeView && it.isShown })
    }

    /** J50: the to-pick-up screen lists the online order waiting at the store. */
    @Test
    fun theOnlineOrdersToPickUpAreListed() {
        val driver = open("storeapp://pickup/")

        assertTrue(driver.screen(), driver.texts().contains("線上訂單(1)"))
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("order.pickup.PickupOrderFragment") })
    }

    /** J45: the refunds of an order, asked for by its shipment as the refund button does. */
    @Test
    fun theRefundsOfAShipmentAreListed() {
        val driver = open("storeapp://order_refund/?id=20003&num=1")

        assertTrue(driver.screen(), driver.texts().any { it.startsWith("退貨單號：R") })
        assertTrue(driver.screen(), driver.texts().contains("退貨處理中"))
    }
}
