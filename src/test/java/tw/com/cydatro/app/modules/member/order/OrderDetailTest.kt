package tw.com.cydatro.app.modules.member.order

import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MemberProfileBinding
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.main.MainActivity
import tw.com.cydatro.app.modules.member.MemberFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OrderDetailTest : StubServerTest() {

    @After
    fun spinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** Logs the seeded member in, starts the app and opens 我的訂單 from the member tab's menu. */
    private fun openOrders(): AppDriver {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_member")
        val host = (driver.current as MainActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val member = host.childFragmentManager.fragments.first() as MemberFragment
        (member.binding as MemberProfileBinding).ordersLabel.performClick()
        driver.settle(4000)
        return driver
    }

    /** Taps the card of the seeded order whose number ends in [id], e.g. 10003. */
    private fun AppDriver.tapOrder(id: Int): AppDriver = tap(texts().first { it.startsWith("訂單編號：") && it.endsWith("$id") })

    /** The toolbar's 說明 explains the online and in-store records. */
    @Test
    fun theHelpExplainsTheRecords() {
        val driver = openOrders().tap("說明")

        assertTrue(driver.screen(), driver.texts().contains("消費紀錄說明"))
        assertTrue(driver.screen(), driver.texts().any { it.startsWith("線上購買：") })
    }

    /** 我的訂單 opens on the online tab, which lists every order of the month with its own label. */
    @Test
    fun theOnlineOrdersOfTheMemberAreListed() {
        val driver = openOrders()

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("order.list.OrderListFragment") })
        val texts = driver.texts()
        assertTrue(driver.screen(), texts.contains("全部訂單狀態"))
        assertTrue(driver.screen(), listOf(10001, 10002, 10003).all { id -> texts.any { it.startsWith("訂單編號：") && it.endsWith("$id") } })
        assertTrue(driver.screen(), texts.contains("重新付款") && texts.contains("取貨憑證") && texts.count { it == "已完成" } == 2)
        assertFalse(driver.screen(), texts.any { it == "online" || it == "0" || it == "3" || it == "5" })
    }

    /** Picking a status lists only its orders, and picking all again lists them all. */
    @Test
    fun aStatusFilterListsItsOrders() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val driver = openOrders().choose("等待付款")
        assertTrue(driver.screen(), driver.texts().count { it.startsWith("訂單編號：") } == 1)

        driver.choose("全部訂單狀態")
        assertTrue(driver.screen(), driver.texts().count { it.startsWith("訂單編號：") } == 4)
    }

    /**
     * A member who is not logged in is asked to log in instead of told of a failed list; the
     * button opens the login, after which the list shows the member's orders.
     */
    @Test
    fun aLoggedOutMemberIsAskedToLogIn() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_member").tap("我的訂單")
        assertTrue(driver.screen(), driver.texts().contains("請先登入") && !driver.texts().contains("載入失敗"))

        driver.tap("btn_login")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        driver.settle()

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("account.start.StartFragment") })

        driver.type("手機號碼", "0912345678").tap("確定").type("密碼", "Passw0rd!").tap("確定").elapse(3000)
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("order.list.OrderListFragment") })
        assertTrue(driver.screen(), driver.texts().count { it.startsWith("訂單編號：") } > 1)
    }

    /** A tap on an online order opens its detail with its shipment row, the paid total and the payment due; the toolbar's arrow leads back. */
    @Test
    fun tappingAnOrderShowsItsItemsAndTotal() {
        val driver = openOrders()
        driver.tapOrder(10002)

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("online.detail.DetailFragment") })
        val texts = driver.texts()
        assertTrue(driver.screen(), texts.contains("常溫商品（共 1 件）"))
        assertTrue(driver.screen(), texts.any { it.contains("\$540") })
        assertTrue(driver.screen(), texts.any { it.startsWith("付款期限：") } && texts.contains("付款"))

        val arrow = AppDriver.views(driver.views().filterIsInstance<Toolbar>().first { it.isShown }).filterIsInstance<ImageButton>().single()
        driver.touch(arrow, arrow.width / 2f, arrow.height / 2f)
        driver.settle()
        assertTrue(driver.screen(), driver.fragments().none { it.endsWith("online.detail.DetailFragment") } &&
            driver.fragments().any { it.endsWith("member.order.OrderFragment") })
    }

    /** A paid order asks for no payment. */
    @Test
    fun aPaidOrderShowsNoPaymentDue() {
        val driver = openOrders().tapOrder(10003)

        assertTrue(driver.screen(), driver.texts().contains("常溫商品（共 3 件）"))
        assertTrue(driver.screen(), driver.texts().none { it.startsWith("付款期限：") || it == "付款" })
    }

    /** A tap on the shipment row of the detail opens the sub-order, which lists its items. */
    @Test
    fun tappingAShipmentShowsItsItems() {
        val driver = openOrders()
        driver.tapOrder(10002)
        driver.tap("常溫商品（共 1 件）")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("online.suborder.SubOrderFragment") })
        val list = generateSequence(driver.find("10002-1")) { it.parent as? android.view.View }
            .filterIsInstance<RecyclerView>().first()
        val texts = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); driver.settle(200); driver.texts() }
        assertTrue(driver.screen(), texts.contains("阿里山高山烏龍茶"))
        assertTrue(driver.screen(), texts.contains("x1"))
    }

    /** The contents of a gift set in a shipment are shown by its 商品內容. */
    @Test
    fun aSetInAShipmentShowsItsContents() {
        val driver = openOrders().tapOrder(10004).tap("常溫商品（共 1 件）").tap("商品內容")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("suborder.item.SubOrderItemFragment") })
        val texts = driver.texts()
        assertTrue(driver.screen(), texts.contains("高山茶禮盒") && texts.contains("共 2 件"))
        assertTrue(driver.screen(), texts.contains("阿里山高山烏龍茶") && texts.contains("日月潭紅茶"))
    }

    /** The in-store tab lists the member's purchase with its kind and store; a tap shows its items. */
    @Test
    fun tappingAStorePurchaseShowsItsItems() {
        val driver = openOrders()
        driver.tap("門市消費")
        assertTrue(driver.screen(), driver.texts().contains("客訂") && driver.texts().none { it.startsWith("null") })
        driver.tap("消費編號：S2024000102")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("store.detail.DetailFragment") })
        val texts = driver.texts()
        assertTrue(driver.screen(), texts.contains("中秋月餅禮盒"))
        assertTrue(driver.screen(), texts.contains("x1"))
    }

    /**
     * An in-store purchase's summary reads its amount before the discount and the amount paid; 購買明細 lists its
     * items; a customer order to pick up shows its steps and pickup store too.
     */
    @Test
    fun theItemsOfAStorePurchaseAreListed() {
        val driver = openOrders().tap("門市消費").tap("消費編號：S2024000101")
        val summary = driver.texts().zipWithNext()
        assertTrue(driver.screen(), summary.containsAll(listOf("消費金額" to "\$360", "折扣" to "-\$20", "實付金額" to "\$340")))
        driver.tap("購買明細")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("store.content.ContentFragment") })
        assertTrue(driver.screen(), driver.texts().containsAll(listOf("有機小松菜", "x2", "台灣糙米 2kg", "x1", "共 3 件")))

        repeat(2) {
            val arrow = AppDriver.views(driver.views().filterIsInstance<Toolbar>().first { it.isShown }).filterIsInstance<ImageButton>().single()
            driver.touch(arrow, arrow.width / 2f, arrow.height / 2f); driver.settle()
        }
        driver.tap("消費編號：S2024000102").tap("購買明細")
        val texts = driver.texts()
        assertTrue(driver.screen(), texts.containsAll(listOf("未取貨", "已取貨", "自取", "青禾信義門市", "中秋月餅禮盒", "x1")))
    }
}
