package tw.com.cydatro.app.modules.member.order

import net.dornelor.library.core.view.barcode.QrCodeView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class OrderPickupTest : StubServerTest() {

    /** Logs the seeded member in, starts the app and opens [link] the way the app's own links do. */
    private fun open(link: String): AppDriver {
        StubServer.signIn()
        return AppDriver().launch(LauncherActivity::class.java).openLink(link)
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
        assertTrue(driver.screen(), driver.texts().contains("取貨憑證") && driver.texts().any { it.startsWith("客服專線：") })
        assertTrue(driver.screen(), driver.views().any { it is QrCodeView && it.isShown })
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
