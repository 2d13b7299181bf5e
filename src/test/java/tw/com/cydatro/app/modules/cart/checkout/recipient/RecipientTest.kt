package tw.com.cydatro.app.modules.cart.checkout.recipient

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class RecipientTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.port
        }
    }

    @Before
    fun server() {
        StubServer.call("POST", "/__test/reset")
    }

    /** Puts one 有機小松菜 (冷藏商品) in the member's cart and opens checkout step 2, as CartTest does. */
    private fun step2(): AppDriver {
        val token = StubServer.login("0912345678", "Passw0rd!")
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0).edit()
            .putString("account", "0912345678").putString("token", token).commit()
        val connection = java.net.URL(StubServer.baseUrl + "api/v1/member/cart/add").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.outputStream.use { it.write("""{"id":101,"quantity":1}""".toByteArray()) }
        check(connection.responseCode == 200)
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
