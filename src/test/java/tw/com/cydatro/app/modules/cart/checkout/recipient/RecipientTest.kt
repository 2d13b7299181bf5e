package tw.com.cydatro.app.modules.cart.checkout.recipient

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.google.gson.JsonParser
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
     * The group's shipping row opens the recipient page on 宅配到府 with the member's saved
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

    /** 新增網購宅配收件人 shows the address form, hidden before; the address typed there goes into the group. */
    @Test
    fun homeDeliveryTakesANewAddress() {
        val driver = step2().tap("shopping_select")
        assertTrue(driver.screen(), "請輸入姓名" !in driver.texts())
        driver.tap("新增網購宅配收件人")
        for ((field, text) in listOf("選擇縣市" to "台北市", "區域" to "大安區")) {
            driver.tap(field)
            var row: View = driver.windows().reversed().flatMap { AppDriver.views(it) }.filterIsInstance<TextView>().first { it.text.toString() == text }
            while (row.parent !is ListView) row = row.parent as View
            val list = row.parent as ListView
            list.performItemClick(row, list.getPositionForView(row), 0)
            driver.settle(500)
        }
        driver.type("請輸入姓名", "林美玲").type("請輸入聯絡電話", "0933111222").type("請輸入地址", "復興南路一段1號").tap("確定")
        val step = driver.screen()
        assertTrue(step, step.contains("step2.StepFragment") && step.contains("106 台北市大安區復興南路一段1號"))
    }

    /**
     * 門市自取 shows the pickup page with the stores where the order can be picked up; the store,
     * date and pickup person confirmed go into the group, and the order then made is to be picked up
     * at that store.
     */
    @Test
    fun storePickupTakesAStore() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            val driver = step2()
            driver.tap("shopping_select").choose("門市自取")
            assertTrue(driver.screen(), driver.fragments().any { it.endsWith("pickup.PickupFragment2") })

            driver.choose("北部").choose("青禾大安門市")
            // The date field, named by its hint, opens a date popup; its button takes the date shown.
            driver.tap("年/月/日").tap("確定").type("請輸入姓名", "王大明").type("請輸入手機號碼", "0912345678").tap("確定")
            assertTrue(driver.screen(), driver.fragments().any { it.endsWith("step2.StepFragment") } && "門市自取" in driver.texts())

            driver.tap("mask").tap("同意代為處理").tap("確定").settle(2000)
            assertTrue(driver.screen(), driver.screen().contains("PaymentFragment"))
            val token = StubServer.login("0912345678", "Passw0rd!")
            val orders = JsonParser.parseString(StubServer.call("POST", "/api/v1/member/productorder/list", "{}", token))
            val id = orders.asJsonObject["data"].asJsonObject["rows"].asJsonArray[0].asJsonObject["id"].asInt
            val detail = JsonParser.parseString(StubServer.call("GET", "/api/v1/member/productorder/detail/$id", token = token))
            val suborder = detail.asJsonObject["data"].asJsonObject["suborders"].asJsonArray[0].asJsonObject
            assertTrue(suborder.toString(), suborder["pickup_store"].asString == "青禾大安門市" && suborder["receiver_name"].asString == "王大明")
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }
}
