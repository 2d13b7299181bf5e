package tw.com.cydatro.app.modules.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.member.MemberFragment
import tw.com.cydatro.app.services.MessagingService

@RunWith(RobolectricTestRunner::class)
class MainTabsTest : StubServerTest() {

    private fun AppDriver.tabs() = current.findViewById<BottomNavigationView>(R.id.nav_view)!!

    /** The notice bell's icon has a size and a colour other than the window's, which shows through the toolbar. */
    private fun AppDriver.bellShows(): Boolean {
        val icon = (find("tb_cart") as TextView).compoundDrawables[0] as GradientDrawable
        return icon.intrinsicWidth > 0 && icon.color!!.defaultColor != (current.window.decorView.background as ColorDrawable).color
    }

    @Test
    fun tappingATabOpensItsScreen() {
        val driver = AppDriver().launch(LauncherActivity::class.java)

        driver.tap("navigation_member")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".member.MemberFragment") })
        assertEquals(R.id.navigation_member, driver.tabs().selectedItemId)
    }

    /** The way into the login flow: the bell shows on home and the member tab, and a logged-out member's tap on it opens the login flow half a second later. */
    @Test
    fun aLoggedOutActionOpensTheLoginFlow() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        assertTrue(driver.screen(), driver.bellShows())
        driver.tap("navigation_member")
        assertTrue(driver.screen(), driver.bellShows())
        driver.tap("tb_cart")
        assertTrue(driver.screen(), driver.current is MainActivity)

        driver.elapse(600)
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".account.start.StartFragment") })
    }

    /** A push (here, for an order just paid) has the notice badge counted again. */
    @Test
    fun aPushRefreshesTheNoticeBadge() {
        val token = StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member")
        val member = driver.fragmentInstances().filterIsInstance<MemberFragment>().single()
        val before = member.badgeDrawable.number

        StubServer.call("POST", "/__test/orders/${unpaidOrder(token)}/paid")
        val message = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "付款成功")
            putString("gcm.n.body", "訂單已完成付款")
        }
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage(message))
        driver.settle()

        assertEquals(before + 1, member.badgeDrawable.number)
    }

    /** The finished order's button links to storeapp://home/, which selects the home tab. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun theFinishedOrdersLinkSelectsTheHomeTab() {
        val token = StubServer.signIn()
        StubServer.call("POST", "/api/v1/member/cart/add", """{"id":101,"quantity":1}""", token)
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_shop").tap("一般商品").tap("確定")
        driver.tap("mask").tap("同意代為處理").tap("確定").settle(4000)
        StubServer.call("POST", "/__test/orders/${unpaidOrder(token)}/paid")
        driver.elapse(1500)
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".cart.finish.FinishFragment") })

        // The result's two buttons carry the same label; the cart's is hidden once the cart is empty.
        // They show once the order's details are back, which a slow machine takes longer for.
        fun homeButton() = driver.views().filterIsInstance<MaterialButton>().lastOrNull { it.isShown && it.text == "確定" }
        repeat(20) { if (homeButton() == null) driver.elapse(500) }
        val home = homeButton()!!
        driver.touch(home, home.width / 2f, home.height / 2f)
        driver.settle()

        assertEquals(R.id.navigation_home, driver.tabs().selectedItemId)
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".home.HomeFragment") })
    }

    /** The newest order of the member of [token] still waiting for its payment. */
    private fun unpaidOrder(token: String): Int =
        JsonParser.parseString(StubServer.call("POST", "/api/v1/member/productorder/list", "{}", token))
            .asJsonObject["data"].asJsonObject["rows"].asJsonArray.map { it.asJsonObject }
            .first { it["order_status"].asInt == 0 }["id"].asInt
}
