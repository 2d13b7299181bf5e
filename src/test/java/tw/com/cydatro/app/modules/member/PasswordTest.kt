package tw.com.cydatro.app.modules.member

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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
class PasswordTest {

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

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    /** The password screen is opened from the button row further down the profile form. */
    private fun reachPassword(): AppDriver {
        val token = StubServer.login("0912345678", "Passw0rd!")
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0).edit()
            .putString("account", "0912345678").putString("token", token).commit()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("個人資料")
        driver.windows().flatMap { views(it) }.filterIsInstance<RecyclerView>().first { it.isShown }.scrollToPosition(5)
        driver.settle(500)
        return driver.tap("變更密碼")
    }

    @Test
    fun aNewPasswordIsTakenByTheServer() {
        reachPassword().type("請輸入原密碼", "Passw0rd!").type("請設定新密碼", "NewPass99").type("請再次輸入新密碼", "NewPass99").tap("送出")

        assertTrue(StubServer.login("0912345678", "NewPass99").isNotEmpty())
    }

    @Test
    fun aWrongOldPasswordShowsTheServersError() {
        val driver = reachPassword().type("請輸入原密碼", "Wrong123!").type("請設定新密碼", "NewPass99").type("請再次輸入新密碼", "NewPass99").tap("送出")

        assertTrue(driver.screen(), driver.texts().any { "舊密碼有誤" in it })
    }
}
