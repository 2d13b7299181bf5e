/*
 * Follows the deal screens from the home. The home's deals row leads to the deal list, a deal's
 * detail adds a single product or a bundle to the cart, and a deal's last row links to a related
 * deal. shown picks the one fragment of a type so a test can read its adapter and scroll its
 * RecyclerView directly. settle follows each scroll so rows are bound before taps, and carts are
 * checked on the stub server with the signed-in token.
 */
package tw.com.cydatro.app.modules.promotion

import android.widget.ImageButton
import androidx.fragment.app.Fragment
import app.checkout.view.ProductDetailItem
import app.checkout.view.PromotionSection
import org.junit.Assert.assertEquals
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
import tw.com.cydatro.app.modules.home.HomeFragment
import tw.com.cydatro.app.modules.promotion.detail.DetailFragment

@RunWith(RobolectricTestRunner::class)
class PromotionTest : StubServerTest() {

    /**
     * single() throws when there are no fragments of T or more than one, so a test stops at once
     * if the wrong screen is up.
     */
    private inline fun <reified T : Fragment> shown(driver: AppDriver): T =
        driver.fragmentInstances().filterIsInstance<T>().single()

    @Test
    fun theHomeDealsRowOpensTheListOfDeals() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val fragment = shown<HomeFragment>(driver)
        // The PromotionSection row is found by scanning the content helper, so the scroll reaches
        // it wherever the home places it.
        val row = (0 until fragment.contentHelper.itemCount).first { fragment.contentHelper.getItem(it) is PromotionSection }
        fragment.binding.recyclerView.scrollToPosition(row)
        driver.settle(300)

        driver.tap("看更多")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".promotion.PromotionFragment") })
        // the running schedules of the seed
        assertTrue(driver.screen(), listOf("夏季蔬果節", "點心嘉年華").all { name -> driver.texts().any { name in it } })
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun aDealShowsItsProductsAndAddsOneToTheCart() {
        val token = StubServer.signIn()
        // the home shortcut to the deals
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("好康優惠").tap("點心嘉年華")

        // the first product of the schedule's 點心滿 2 件折 $30
        val detail = shown<DetailFragment>(driver)
        val rows = detail.listAdapter.value
        // Scrolls to the first ProductDetailItem row so its add button is laid out before the tap.
        detail.binding.recyclerView.scrollToPosition((0 until rows.itemCount).first { rows.getItem(it) is ProductDetailItem })
        driver.settle(300)
        assertTrue(driver.screen(), "全麥消化餅" in driver.texts() && "product" !in driver.texts())
        driver.tap("add_btn")
        driver.tap("加入購物籃")
        assertEquals(1, StubServer.cartCount(token))
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun productsPickedForABundleGoIntoTheCart() {
        val token = StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("好康優惠").tap("夏季蔬果節")

        // a product of 蔬果任選 3 件 $169 opens the bundle's picker; one of each of its three
        // products fills the bundle, each counted in its own quantity popup
        driver.tap("add_btn")
        // Each pass handles one of the bundle's three products. The last three shown add buttons
        // belong to the picker, and pick selects one of them. + counts the product in its quantity
        // popup, and the last shown ImageButton is pressed to leave that popup.
        for (pick in 0 until 3) {
            driver.views().filter { it.isShown && it.id == R.id.add_btn }.takeLast(3)[pick].performClick()
            driver.settle()
            driver.tap("+")
            driver.views().last { it.isShown && it is ImageButton }.performClick()
            driver.settle()
        }
        driver.tap("加入購物籃")

        val cart = StubServer.call("GET", "/api/v1/member/cart/normal/0", token = token)
        // The cart must hold all three picked products and the bundle's title.
        assertTrue(cart, listOf("有機小松菜", "有機菠菜", "高山高麗菜", "蔬果任選 3 件 $169").all { it in cart })
    }

    /** A deal's last row lists its related deal; a tap opens that deal, whose last row lists the first. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun aDealsLastRowOpensTheRelatedDeal() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("好康優惠").tap("夏季蔬果節")
        // lastRow re-reads the shown DetailFragment on every call, because the deal on screen
        // changes after the tap.
        fun lastRow(): DetailFragment = shown<DetailFragment>(driver).also {
            it.binding.recyclerView.scrollToPosition(it.listAdapter.value.itemCount - 1)
            driver.settle(300)
        }

        // The id argument identifies the deal on screen: 1 for 夏季蔬果節, then 2 after tapping its
        // related deal.
        assertEquals(1, lastRow().requireArguments().getInt("id"))
        driver.tap("點心嘉年華")
        assertEquals(2, lastRow().requireArguments().getInt("id"))
        // A text that starts with 夏季蔬果節 and a space is the first deal, now listed in the second
        // deal's last row.
        assertTrue(driver.screen(), driver.texts().any { it.startsWith("夏季蔬果節 ") })
    }
}
