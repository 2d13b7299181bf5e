package tw.com.cydatro.app.modules.member.tracking

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class TrackingTest {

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

    /** The member tracks 有機小松菜: the menu's 追蹤商品 lists it under the tracked count. */
    @Test
    fun theTrackedProductIsListed() {
        val token = StubServer.login("0912345678", "Passw0rd!")
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0).edit()
            .putString("account", "0912345678").putString("token", token).commit()
        val connection = java.net.URL(StubServer.baseUrl + "api/v1/member/collect").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.outputStream.use { it.write("""{"type":"product","id":101,"iid":0}""".toByteArray()) }
        check(connection.responseCode == 200)

        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("追蹤商品")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(TrackingFragment::class.java.name) })
        assertTrue(driver.screen(), "追蹤清單（1）" in driver.texts() && "有機小松菜" in driver.texts())
    }
}
