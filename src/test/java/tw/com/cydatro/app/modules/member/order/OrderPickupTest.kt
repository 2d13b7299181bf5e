package tw.com.cydatro.app.modules.member.order

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import app.pickup.PickupFragment2
import net.dornelor.library.core.view.barcode.QrCodeView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.member.order.online.voucher.detail.VoucherDetailFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OrderPickupTest : StubServerTest() {

    /**
     * The main screens of earlier tests in this JVM are never stopped, so they still take the app's
     * links; the refund screen such a screen opens would post its form's link to this test's screen.
     */
    @Before
    fun dropEarlierScreens() {
        val bus = EventBus.getDefault()
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        (subscribers.get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
    }

    /** Logs the seeded member in, starts the app, closes the home's advert and opens 我的訂單 from the member tab. */
    private fun orders(): AppDriver {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("btnClose").tap("navigation_member").tap("我的訂單")
        driver.settle(3000)
        return driver
    }

    companion object {
        /** Swipes the home's shortcuts to their last, 取貨憑證, and taps it. */
        fun openPickups(driver: AppDriver): AppDriver {
            driver.views().filterIsInstance<RecyclerView>().first {
                (it.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL && "好康優惠" in AppDriver.texts(it)
            }.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            driver.settle(500)
            driver.tap("取貨憑證")
            driver.settle(2000)
            return driver
        }
    }

    /** Opens the sub-order of the order whose number ends in [id] through its detail. */
    private fun AppDriver.shipment(id: Int, name: String): AppDriver =
        tap(texts().first { it.startsWith("訂單編號：") && it.endsWith("$id") }).tap(name)

    /** 取貨憑證 of the store-pickup order lists its vouchers; a tap shows the voucher's QR code and items; 分享 shares its link. */
    @Test
    fun aVoucherOfAnOrderShowsItsQrCodeAndItems() {
        val driver = orders().tap("取貨憑證")
        driver.settle(2000)
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("online.voucher.VoucherFragment") })
        assertTrue(driver.screen(), driver.texts().contains("已備貨"))

        driver.tap("常溫商品（共 3 件）")
        driver.settle(2000)

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("voucher.detail.VoucherDetailFragment") })
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("pickup.PickupFragment2") })
        assertTrue(driver.screen(), driver.texts().contains("取貨憑證") && driver.texts().any { it.startsWith("客服專線：") })
        assertTrue(driver.screen(), driver.views().any { it is QrCodeView && it.isShown })

        driver.tap("購買明細")
        assertTrue(driver.screen(), driver.texts().contains("全麥消化餅") && driver.texts().contains("燕麥堅果棒"))

        // touched without the driver's settle, which would take the started chooser off the queue
        val share = driver.find("分享")!!
        driver.touch(share, share.width / 2f, share.height / 2f)
        val voucher = driver.fragmentInstances().filterIsInstance<VoucherDetailFragment>().single().viewModel.itemAdapter.value!!.detail
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // the link ends in the id the voucher is asked by
        val pickup = StubServer.call("GET", "/api/v1/member/productorder/pickup/detail/" + text.substringAfterLast("/member/order/pickup/"),
            token = StubServer.login("0912345678", "Passw0rd!"))
        assertTrue(text + "\n" + pickup, text.contains(voucher.no) && pickup.contains("\"no\": \"${voucher.no}\""))
    }

    /** The home's 取貨憑證 lists the online order waiting at the store, and only it; its 取貨憑證 shows the voucher. */
    @Test
    fun theOnlineOrdersToPickUpAreListed() {
        StubServer.signIn()
        val driver = openPickups(AppDriver().launch(LauncherActivity::class.java))

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("order.pickup.PickupOrderFragment") })
        assertTrue(driver.screen(), driver.texts().contains("線上訂單(1)"))
        assertTrue(driver.screen(), driver.texts().count { it.startsWith("訂單編號：") } == 1)

        // the in-store order waiting at the store: its card's button says what it opens
        driver.tap(driver.texts().first { it.startsWith("門市消費") })
        val store = driver.fragmentInstances().filterIsInstance<app.storeorder.StoreOrderPickupFragment>().single()
        assertTrue(driver.screen(), AppDriver.views(store.requireView()).any { it is TextView && it.isShown && it.text.toString() == "取貨憑證" })
        driver.tap("線上訂單(1)")

        val button = driver.views().filterIsInstance<TextView>().last { it.isShown && it.text.toString() == "取貨憑證" }
        driver.touch(button, button.width / 2f, button.height / 2f)
        driver.settle(2000)
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("voucher.detail.VoucherDetailFragment") })
    }

    /** The voucher draws its steps, each a numbered circle over its label, the steps reached in another colour. */
    @Test
    fun theVoucherShowsItsSteps() {
        StubServer.signIn()
        val driver = openPickups(AppDriver().launch(LauncherActivity::class.java))
        val button = driver.views().filterIsInstance<TextView>().last { it.isShown && it.text.toString() == "取貨憑證" }
        driver.touch(button, button.width / 2f, button.height / 2f)
        driver.settle(2000)

        val voucher = driver.fragmentInstances().filterIsInstance<PickupFragment2>().single()
        val texts = AppDriver.views(voucher.requireView()).filterIsInstance<TextView>()
        val badge = texts.first { it.text.toString() == "1" }
        val reached = texts.first { it.text.toString() == "已備貨" }
        val rest = texts.first { it.text.toString() == "已取貨" }
        assertTrue(driver.screen(), badge.width > 0 && badge.height > 0 && reached.width > 0 && reached.textSize > 0)
        assertTrue(driver.screen(), reached.currentTextColor != rest.currentTextColor)
    }

    /** A tap on the voucher's store address, with a maps app that can't show it, says so. */
    @Test
    fun aMapsAppThatCannotShowTheStoreIsToldOfOnTheVoucher() {
        StubServer.signIn()
        val driver = openPickups(AppDriver().launch(LauncherActivity::class.java))
        val button = driver.views().filterIsInstance<TextView>().last { it.isShown && it.text.toString() == "取貨憑證" }
        driver.touch(button, button.width / 2f, button.height / 2f)
        driver.settle(2000)
        val maps = "com.google.android.apps.maps"
        shadowOf(driver.current.packageManager).installPackage(PackageInfo().apply {
            packageName = maps
            applicationInfo = ApplicationInfo().apply { packageName = maps; enabled = true }
        })
        val address = driver.fragmentInstances().filterIsInstance<VoucherDetailFragment>().single().viewModel.itemAdapter.value!!.detail.storeAddress
        val view = driver.views().filterIsInstance<TextView>().first { it.isShown && address in it.text.toString() }
        // The flag outlives the test, so it is put back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        try {
            driver.touch(view, view.width / 2f, view.height / 2f)
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        }
        assertEquals("您尚未安裝穀歌地圖或地圖版本過低", ShadowToast.getTextOfLatestToast())
    }

    /** 申請退貨 of a shipment with refunds lists them. */
    @Test
    fun theRefundsOfAShipmentAreListed() {
        val driver = orders().shipment(10001, "冷藏商品（共 3 件）").tap("申請退貨")
        driver.settle(2000)

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("online.refund.RefundFragment") })
        assertTrue(driver.screen(), driver.texts().any { it.startsWith("退貨單號：R") })
        assertTrue(driver.screen(), driver.texts().contains("退貨處理中"))
    }

    /** 申請退貨 of a shipment without refunds opens the refund form; back from it, the shipment's refund list. */
    @Test
    fun aFirstRefundOpensTheRefundForm() {
        val driver = orders().shipment(10004, "常溫商品（共 1 件）").tap("申請退貨")
        driver.settle(2000)
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("modules.web.WebFragment") })
        assertTrue(driver.screen(), driver.texts().contains("新增退貨申請"))

        driver.back()
        driver.settle(2000)
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("online.refund.RefundFragment") })
        assertTrue(driver.screen(), driver.texts().contains("目前沒有資料"))
    }
}
