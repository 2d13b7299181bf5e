package tw.com.cydatro.app.modules.cart.checkout.recipient

import android.view.View
import android.view.ViewGroup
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class RecipientTest : StubServerTest() {

    /** Puts one 有機小松菜 (冷藏商品) in the member's cart and opens checkout step 2, as CartTest does. */
    private fun step2(): AppDriver {
        val token = StubServer.signIn()
        StubServer.call("POST", "/api/v1/member/cart/add", """{"id":101,"quantity":1}""", token)
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_shop").tap("一般商品").tap("確定")
        return driver
    }

    /**
     * J61: the group's shipping row opens the recipient page on 宅配到府 with the member's saved
     * addresses; picking the second one (its row's selector) and confirming writes it into the group,
     * which step 2 then shows.
     */
    @Test
    fun homeDeliveryTakesASavedAddress() {
        val driver = step2()
        driver.tap("shopping_select")
        val page = driver.screen()
        assertTrue(page, page.contains("RecipientFragment") && page.contains("DeliveryFragment") && page.contains("宅配到府"))

        var row: View = driver.find("王大明")!!
        while (row.findViewById<View>(R.id.gray_line) == null) row = row.parent as ViewGroup
        row.findViewById<View>(R.id.gray_line)!!.performClick()
        driver.settle(500)
        driver.tap("確定")
        val step = driver.screen()
        assertTrue(step, step.contains("step2.StepFragment") && step.contains("220 新北市板橋區文化路一段10號"))
    }
}
