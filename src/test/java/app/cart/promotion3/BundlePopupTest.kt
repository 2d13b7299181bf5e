package app.cart.promotion3

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checkout.view.ProductDetailItem
import app.checkout.view.PromotionSection
import com.google.gson.JsonParser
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
class BundlePopupTest : StubServerTest() {

    /** Taps the add button of the popup's row of the named product, then adds one of its first spec and closes the picker. */
    private fun pick(driver: AppDriver, name: String) {
        openPicker(driver, name)
        // a tap goes to the picker on top, not to the page's buttons behind it
        driver.tap("button_add").tap("close_button")
    }

    /** Taps the add button of the popup's row of the named product, which opens its spec picker. */
    private fun openPicker(driver: AppDriver, name: String) {
        // the popup's own list (the popup's decor finds no views by id)
        val list = AppDriver.views(driver.windows().last()).filterIsInstance<RecyclerView>().single()
        // scroll until the row is on screen
        (0 until list.adapter!!.itemCount).first { at ->
            list.scrollToPosition(at)
            driver.settle(100)
            (0 until list.childCount).map { list.getChildAt(it) }.any { name in AppDriver.texts(it) }
        }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { name in AppDriver.texts(it) }
        AppDriver.views(row).single { it.id == R.id.add_btn }.performClick()
        driver.settle()
    }

    /**
     * Logs in, opens the schedule 夏季蔬果節 from the home feed's deals row and taps the add button of
     * the first product of its deal of the given id.
     */
    private fun openDeal(promotion: Int): Pair<AppDriver, String> {
        val token = StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val home = driver.fragmentInstances().filterIsInstance<HomeFragment>().single()
        home.binding.recyclerView.scrollToPosition((0 until home.contentHelper.itemCount).first { home.contentHelper.getItem(it) is PromotionSection })
        driver.settle(300)
        driver.tap("看更多").tap("夏季蔬果節")
        val detail = driver.fragmentInstances().filterIsInstance<DetailFragment>().single()
        val rows = detail.listAdapter.value
        val row = (0 until rows.itemCount).first { (rows.getItem(it) as? ProductDetailItem)?.section?.item?.id == promotion }
        detail.binding.recyclerView.scrollToPosition(row)
        driver.settle(300)
        AppDriver.views(detail.binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView).single { it.id == R.id.add_btn }.performClick()
        driver.settle()
        return driver to token
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun theABundlePopupAddsOneOfEachZoneToTheCart() {
        // 好米配好醬 $399: one rice of zone A and one soy sauce of zone B
        val (driver, token) = openDeal(2)
        val first = AppDriver.texts(driver.windows().last())
        assertTrue(first.toString(), "A區 已選 0 / 1 件，B區 已選 0 / 1 件" in first)
        pick(driver, "台灣糙米")
        pick(driver, "古法釀造醬油")
        driver.tap("button")
        assertEquals(1, StubServer.cartCount(token))
        // the cart's bundle line reads its name as the string means it, underlined, with no markup
        val cart = driver.restart().tap("btnClose").tap("navigation_shop").tap("一般商品").scroll("好米配好醬 $399").texts()
        assertTrue(cart.toString(), "好米配好醬 $399" in cart && cart.none { "<u>" in it })
        // the line opens the deal that holds the bundle
        driver.tap("好米配好醬 $399")
        assertTrue(driver.screen(), "夏季蔬果節" in driver.texts())
    }

    @Test
    fun aSpecLeftEmptyStillLetsTheOtherSpecBeAdded() {
        // 台灣糙米 comes in 2kg and 5kg: the 2kg field is cleared, then one 5kg is added
        val (driver, _) = openDeal(2)
        openPicker(driver, "台灣糙米")
        driver.type("edit_text", "")
        val add = AppDriver.views(driver.windows().last()).filter { it.id == R.id.button_add }.last()
        driver.touch(add, add.width / 2f, add.height / 2f)
        driver.settle()
        val fields = AppDriver.views(driver.windows().last()).filter { it.id == R.id.edit_text }.map { (it as TextView).text.toString() }
        assertEquals(listOf("", "1"), fields)
    }

    @Test
    fun thePickAnyPopupAddsTheThreePickedAtThePromotionsPrice() {
        // 蔬果任選 3 件 $169: the popup of a single zone
        val (driver, token) = openDeal(1)
        pick(driver, "有機小松菜")
        pick(driver, "有機菠菜")
        pick(driver, "高山高麗菜")
        driver.tap("button")
        val line = JsonParser.parseString(StubServer.call("GET", "/api/v1/member/cart/normal/0", token = token))
            .asJsonObject["data"].asJsonObject["carts"].asJsonArray.single().asJsonObject
        val parts = line["items"].asJsonArray.map { it.asJsonObject["name"].asString }.toSet()
        assertTrue(line.toString(), parts == setOf("有機小松菜", "有機菠菜", "高山高麗菜") && line["subtotal"].asInt == 169)
    }
}
