/*
 * Opens product detail pages from the product tab and checks what they show and do: the
 * description, adding to the cart with a chosen size, the track toggle, every list row and a
 * related product. Cart and tracking results are read back from the stub server with the signed-in
 * token, not from the screen. Tall @Config screens let long detail lists lay out the rows the
 * tests scroll to.
 */
package tw.com.cydatro.app.modules.product.detail

import android.widget.CheckBox
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class ProductDetailTest : StubServerTest() {

    @Test
    fun theDetailShowsTheProductAndAddsItToTheCart() {
        val token = StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_product").tap("有機小松菜")

        val detail = driver.screen()
        assertTrue(detail, driver.fragments().any { it.trim() == DetailFragment::class.java.name })
        // 目前沒有資料 is the empty state. Its absence, together with the description in the screen
        // dump, shows the detail loaded.
        assertTrue(detail, "目前沒有資料" !in driver.texts() && detail.contains("嚴選有機小松菜"))
        assertEquals(0, StubServer.cartCount(token))

        // 加入購物車 opens the add sheet, and 加入購物籃 there confirms one item.
        driver.tap("加入購物車").tap("加入購物籃")
        assertEquals(1, StubServer.cartCount(token))
    }

    @Test
    @Config(qualifiers = "h1800dp")
    fun theChosenSizeGoesIntoTheCart() {
        val token = StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_product").tap("屏東愛文芒果")

        // the mango comes in 2kg and 5kg
        driver.tap("加入購物車").tap("5kg").tap("加入購物籃")
        // The raw cart JSON contains 5kg but not 2kg, which proves the chosen size went in and the
        // other did not.
        val cart = StubServer.call("GET", "/api/v1/member/cart/normal/0", token = token)
        assertTrue(cart, "5kg" in cart && "2kg" !in cart)
    }

    @Test
    fun theTrackButtonKeepsTheProductForTheMember() {
        val token = StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("btnClose").tap("navigation_product").tap("有機小松菜")

        assertFalse((driver.find("追蹤") as CheckBox).isChecked)
        driver.tap("追蹤")
        val exists = StubServer.call("GET", "/api/v1/member/favorite/product/exists/101", token = token)
        // Gson parses data.exists from the response. True means the tap saved the tracking on the
        // server.
        assertTrue(exists, JsonParser.parseString(exists).asJsonObject["data"].asJsonObject["exists"].asBoolean)

        // the toast shown on tracking goes by itself
        driver.elapse(1500).back().tap("有機小松菜")
        // elapse lets the toast time out before back(). Reopening the product reads the tracked
        // state again, so the box must start checked.
        assertTrue(driver.screen(), (driver.find("追蹤") as CheckBox).isChecked)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun everyRowOfTheDetailShowsWhenScrolledTo() {
        // a tea of the seed with two related articles at the end of its detail
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_product").tap("熱銷推薦").tap("阿里山高山烏龍茶")
        val detail = driver.fragmentInstances().filterIsInstance<DetailFragment>().single()
        val list = detail.getRecyclerView()

        // Each position is scrolled to and settled in turn. A null holder means that row never
        // bound, and the message names the row.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            driver.settle(100)
            assertNotNull("row $position", list.findViewHolderForAdapterPosition(position))
        }
        // The related articles sit at the end of the detail, so this title shows once the last
        // rows are reached.
        assertTrue(driver.screen(), "如何挑選當季蔬菜" in driver.texts())
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aRelatedProductsCardOpensThatProduct() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_product").tap("有機小松菜")

        // Tapping a related product's card opens that product, recognised by its own description
        // text.
        driver.tap("有機菠菜")
        assertTrue(driver.screen(), driver.texts().any { "嚴選有機菠菜" in it })
    }
}
