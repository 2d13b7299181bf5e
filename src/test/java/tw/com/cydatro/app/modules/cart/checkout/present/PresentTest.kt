package tw.com.cydatro.app.modules.cart.checkout.present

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
class PresentTest : StubServerTest() {

    /**
     * With one 有機小松菜 ($65, list price $80) in the cart: step 1's gift card lists 滿 $1000 送環保袋
     * with no bag given yet (x0); back at step 1 and on to step 2, the group's 共 1 件商品 opens its
     * price detail with the product, its quantity and both prices.
     */
    @Test
    @Config(qualifiers = "h2400dp")
    fun theGiftListAndTheGroupDetailShowTheCart() {
        val token = StubServer.signIn()
        StubServer.call("POST", "/api/v1/member/cart/add", """{"id":101,"quantity":1}""", token)
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("btnClose").tap("navigation_shop").tap("一般商品")

        val gifts = driver.tap("滿 $1000 送環保袋").screen()
        assertTrue(gifts, gifts.contains("PresentFragment") && gifts.contains("環保購物袋") && gifts.contains("x0"))

        val detail = driver.back().tap("確定").tap("共 1 件商品").screen()
        assertTrue(detail, detail.contains("DetailFragment") && detail.contains("有機小松菜") && detail.contains("x1") && detail.contains("$80"))
    }
}
