package tw.com.cydatro.app.modules.product

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class ProductCardCartTest {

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

    /** The number of lines in the member's cart on the server. */
    private fun cartCount(token: String): Int {
        val connection = java.net.URL(StubServer.baseUrl + "api/v1/member/cart/count").openConnection() as java.net.HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        val answer = connection.inputStream.bufferedReader().use { it.readText() }
        return com.google.gson.JsonParser.parseString(answer).asJsonObject["data"].asJsonObject["total"].asInt
    }

    @Test
    fun theCardsCartButtonOpensTheSkuChoiceAndAddsToTheCart() {
        val token = StubServer.login("0912345678", "Passw0rd!")
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0).edit()
            .putString("account", "0912345678").putString("token", token).commit()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_product")
        assertEquals(0, cartCount(token))

        driver.tap("btn_badge")
        driver.tap("加入購物籃")
        assertEquals(1, cartCount(token))
    }
}
