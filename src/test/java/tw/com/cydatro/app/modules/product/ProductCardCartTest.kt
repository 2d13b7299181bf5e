/*
 * Signs in, opens the product tab and taps a card's btn_badge to reach the add sheet. The stub
 * server's cart count must then go from zero to one.
 */
package tw.com.cydatro.app.modules.product

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class ProductCardCartTest : StubServerTest() {

    @Test
    fun theCardsCartButtonOpensTheSkuChoiceAndAddsToTheCart() {
        val token = StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_product")
        // The cart starts empty, so the later count of 1 can only come from this card's add.
        assertEquals(0, StubServer.cartCount(token))

        driver.tap("btn_badge")
        driver.tap("加入購物籃")
        assertEquals(1, StubServer.cartCount(token))
    }
}
