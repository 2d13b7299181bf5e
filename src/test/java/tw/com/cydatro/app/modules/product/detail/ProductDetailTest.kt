package tw.com.cydatro.app.modules.product.detail

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        assertTrue(detail, "目前沒有資料" !in driver.texts() && detail.contains("嚴選有機小松菜"))
        assertEquals(0, StubServer.cartCount(token))

        driver.tap("加入購物車").tap("加入購物籃")
        assertEquals(1, StubServer.cartCount(token))
    }
}
