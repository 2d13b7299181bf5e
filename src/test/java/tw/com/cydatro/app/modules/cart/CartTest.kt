package tw.com.cydatro.app.modules.cart

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.dornelor.library.core.view.stepper.StepperView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.account.start.StartFragment
import tw.com.cydatro.app.modules.cart.checkout.step1.StepFragment

@RunWith(RobolectricTestRunner::class)
class CartTest : StubServerTest() {

    /** Logs the member in as a stored token at start, with one 有機小松菜 ($65) in the cart. */
    private fun memberWithOneProductInCart(): AppDriver {
        val token = StubServer.signIn()
        StubServer.call("POST", "/api/v1/member/cart/add", """{"id":101,"quantity":1}""", token)
        return AppDriver().launch(LauncherActivity::class.java)
    }

    /** Logged out, the cart tab shows the login state, whose button opens the login flow. */
    @Test
    fun aLoggedOutCartAsksForTheLogin() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_shop")
        assertTrue(driver.screen(), driver.screen().contains("CartFragment") && driver.find("btn_login") != null)
        driver.tap("btn_login")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(StartFragment::class.java.name) })
    }

    @Test
    fun theCartTabShowsTheMembersCartAndItsTotal() {
        val driver = memberWithOneProductInCart()
        val badge = driver.current.findViewById<BottomNavigationView>(R.id.nav_view)!!.getBadge(R.id.navigation_shop)
        assertTrue(badge != null && badge.isVisible && badge.number == 1)

        driver.tap("navigation_shop")
        val cart = driver.screen()
        assertTrue(cart, cart.contains("CartFragment") && cart.contains("一般商品") && cart.contains("共 1 件商品"))

        val step = driver.tap("一般商品").screen()
        assertTrue(step, step.contains("StepFragment") && step.contains("$65"))
    }

    /** On the 470 dp screen, step 1's list has room for the product row under its group's title and 刪除全單. */
    @Test
    fun step1ShowsItsProductRow() {
        val driver = memberWithOneProductInCart().tap("navigation_shop").tap("一般商品")
        val row = generateSequence(driver.find("有機小松菜") as View?) { it.parent as? View }.first { it.parent is RecyclerView }
        assertTrue(driver.screen(), listOf(driver.find("刪除全單")!!, row).all { it.getGlobalVisibleRect(Rect()) })
        val stepper = driver.views().filterIsInstance<StepperView>().single()
        assertTrue(driver.screen(), stepper.stepViews.size == 3 && stepper.stepViews.all { it.badge.width > 0 && it.badge.height > 0 })
    }

    /** A tall screen, so the step 1 list lays out its rows below the stepper. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun step1ChangesTheQuantityAndShowsTheServersTotal() {
        val driver = memberWithOneProductInCart()
        driver.tap("navigation_shop").tap("一般商品")
        driver.tap("button_add").settle()
        val step = driver.screen()
        assertTrue(step, step.contains("StepFragment") && step.contains("$130"))
    }

    /** A preorder is checked out by its activity: step 1 and step 2 name the activity with the cart's total. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun aPreorderNamesItsActivityAndTotalInBothSteps() {
        val token = StubServer.signIn()
        StubServer.call("POST", "/api/v1/member/cart/add", """{"id":7011,"quantity":1}""", token)
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_shop").tap("預購商品")
        assertTrue(driver.screen(), "中秋禮盒預購" in driver.texts() && "合計 $880" in driver.texts())

        driver.tap("確定")
        assertTrue(driver.screen(), driver.screen().contains("step2.StepFragment") && "合計 $880" in driver.texts())
    }

    /** Each cart type opens its own cart, whichever was opened first. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun eachCartTypeOpensItsOwnCart() {
        val token = StubServer.signIn()
        for (id in listOf(7011, 101, 202)) StubServer.call("POST", "/api/v1/member/cart/add", """{"id":$id,"quantity":1}""", token)
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("btnClose").tap("navigation_shop").tap("預購商品")
        assertTrue(driver.screen(), "中秋禮盒預購" in driver.texts() && "有機小松菜" !in driver.texts())
        val normal = driver.back().tap("一般商品").texts()
        assertTrue(driver.screen(), "花東越光米" in normal && "中秋禮盒預購" !in normal)
        assertTrue(driver.screen(), "中秋禮盒預購" in driver.back().tap("預購商品").texts() && "有機小松菜" !in driver.texts())
    }

    /**
     * Step 2: picks 信用卡 (the first payment row), gives the e-invoice consent and submits; the
     * server then holds a new $185 credit-card order waiting for payment and the app opens the cashier.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun step2PicksThePaymentAndSubmitsTheOrder() {
        val driver = memberWithOneProductInCart()
        driver.tap("navigation_shop").tap("一般商品").tap("確定")
        driver.tap("mask").tap("同意代為處理").tap("確定").settle(2000)

        val token = StubServer.login("0912345678", "Passw0rd!")
        val newest = com.google.gson.JsonParser.parseString(StubServer.call("POST", "/api/v1/member/productorder/list", "{}", token))
            .asJsonObject["data"].asJsonObject["rows"].asJsonArray[0].asJsonObject
        assertTrue(newest.toString(), newest["amount"].asInt == 185 && newest["payment_method"].asInt == 1 && newest["order_status"].asInt == 0)
        assertTrue(driver.screen(), driver.screen().contains("PaymentFragment"))
    }

    /**
     * Step 2: 貨到付款 picked, then a saved address on Penghu (880), where it can't be used: the
     * payment is cleared, and the total shown is the product and the outlying shipping, without its fee.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun anOutlyingAddressDropsTheCashOnDeliveryFee() {
        val token = StubServer.signIn()
        StubServer.call("POST", "/api/v1/member/address/create",
            """{"name":"陳小華","telephone":"0933222111","city":"澎湖縣","area":"馬公市","zipcode":"880","address":"中正路1號"}""", token)
        StubServer.call("POST", "/api/v1/member/cart/add", """{"id":101,"quantity":1}""", token)
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_shop").tap("一般商品").tap("確定")
        var row: View = driver.find("貨到付款")!!
        while (row.findViewById<View>(R.id.mask) == null) row = row.parent as View
        row.findViewById<View>(R.id.mask).performClick()
        driver.settle(500)

        driver.tap("shopping_select")
        row = driver.find("陳小華")!!
        while (row.findViewById<View>(R.id.gray_line) == null) row = row.parent as View
        row.findViewById<View>(R.id.gray_line)!!.performClick()
        driver.settle(500)
        driver.tap("確定")
        // $65 and the outlying shipping $300, without the $30 fee
        assertTrue(driver.screen(), driver.screen().contains("step2.StepFragment") && "$365" in driver.texts())
    }
}
