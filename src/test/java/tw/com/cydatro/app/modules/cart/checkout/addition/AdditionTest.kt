package tw.com.cydatro.app.modules.cart.checkout.addition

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
class AdditionTest : StubServerTest() {

    private fun member(method: String, path: String, json: String? = null): String =
        StubServer.call(method, "/api/v1/$path", json, StubServer.login("0912345678", "Passw0rd!"))

    /**
     * Step 1 of a cart holding two 花東越光米 ($598): opens the 滿 $500 加購 offer, picks 地瓜脆片 ($39 as
     * an add-on) and adds it; the popup closes, the server's cart holds it as an add-on line (type 2) at
     * $39, and back at step 1 it stands in the rice's 常溫商品 group.
     */
    @Test
    @Config(qualifiers = "h2400dp")
    fun anAddOnFromStep1JoinsTheCartAtItsOfferPrice() {
        val token = StubServer.signIn()
        member("POST", "member/cart/add", """{"id":202,"quantity":2}""")
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("btnClose").tap("navigation_shop").tap("一般商品")

        val offer = driver.tap("滿 $500 加購").screen()
        assertTrue(offer, offer.contains("AdditionFragment") && offer.contains("地瓜脆片") && offer.contains("$39"))

        driver.tap("確定").tap("加入購物籃")
        val after = driver.screen()
        assertTrue(after, after.contains("AdditionFragment") && !after.contains("加入購物籃"))
        val carts = com.google.gson.JsonParser.parseString(member("GET", "member/cart/normal/0"))
            .asJsonObject["data"].asJsonObject["carts"].asJsonArray.map { it.asJsonObject }
        val added = carts.firstOrNull { it["name"].asString == "地瓜脆片" }
        assertTrue(carts.toString(), added != null && added["type"].asInt == 2 && added["subtotal"].asInt == 39)

        val step = driver.back().texts()
        assertTrue(step.toString(), step.indexOf("常溫商品") < step.indexOf("花東越光米") && step.indexOf("花東越光米") < step.indexOf("地瓜脆片") &&
            step[step.indexOf("地瓜脆片") + 2] == "$39" && step.count { it == "常溫商品" } == 1)
    }
}
