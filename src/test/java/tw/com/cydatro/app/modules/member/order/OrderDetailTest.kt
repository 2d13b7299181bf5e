package tw.com.cydatro.app.modules.member.order

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MemberProfileBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.main.MainActivity
import tw.com.cydatro.app.modules.member.MemberFragment

@RunWith(RobolectricTestRunner::class)
class OrderDetailTest : StubServerTest() {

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

    /** J39/J40: 我的訂單 opens on the online tab, which lists the member's orders. */
    @Test
    fun theOnlineOrdersOfTheMemberAreListed() {
        val driver = openOrders()

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("order.list.OrderListFragment") })
        assertTrue(driver.screen(), driver.texts().contains("訂單編號：O2026121410002"))
    }

    /** J41: a tap on an online order opens its detail with its shipment row and the paid total. */
    @Test
    fun tappingAnOrderShowsItsItemsAndTotal() {
        val driver = openOrders()
        driver.tap("訂單編號：O2026121410002")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("online.detail.DetailFragment") })
        val texts = driver.texts()
        assertTrue(driver.screen(), texts.contains("常溫商品（共 1 件）"))
        assertTrue(driver.screen(), texts.any { it.contains("\$540") })
    }

    /** J42: a tap on the shipment row of the detail opens the sub-order, which lists its items. */
    @Test
    fun tappingAShipmentShowsItsItems() {
        val driver = openOrders()
        driver.tap("訂單編號：O2026121410002")
        driver.tap("常溫商品（共 1 件）")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("online.suborder.SubOrderFragment") })
        val list = generateSequence(driver.find("子訂單編號：O2026121410002-1")) { it.parent as? android.view.View }
            .filterIsInstance<RecyclerView>().first()
        val texts = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); driver.settle(200); driver.texts() }
        assertTrue(driver.screen(), texts.contains("阿里山高山烏龍茶"))
        assertTrue(driver.screen(), texts.contains("x1"))
    }

    /** J52/J53: the in-store tab lists the member's purchase with its kind and store; a tap shows its items. */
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
}
