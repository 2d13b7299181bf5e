package tw.com.cydatro.app.modules.account.initialize

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.account.start.StartFragment
import tw.com.cydatro.app.modules.main.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InitializeTest {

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

    /**
     * The store member 0933555777 logs in with the store password: the server answers 466 and the
     * app opens the first-password screen. The log-in step is opened as the start screen opens it
     * for a mobile that is already a member.
     */
    private fun reachInitialize(): AppDriver {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val main = driver.current as MainActivity
        main.actionHandler.openLogin(main)
        driver.settle()
        val start = (driver.current as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<StartFragment>().single()
        NavHostFragment.findNavController(start)
            .navigate(R.id.action_start_to_login, Bundle().apply { putString("mobile", "0933555777") })
        driver.settle()
        driver.type("密碼", "Store5777").tap("確定")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(InitializeFragment::class.java.name) })
        return driver
    }

    @Test
    fun aStoreMemberSetsTheFirstPasswordAndIsLoggedIn() {
        val driver = reachInitialize().type("請設定密碼", "AppPass77").type("請再次輸入新密碼", "AppPass77").tap("送出")

        assertTrue(driver.screen(), "密碼重設完成" in driver.texts())
        val preferences = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0)
        assertEquals(3, preferences.getInt("uid", 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        driver.settle()
        assertTrue(driver.screen(), driver.current is MainActivity)
        assertTrue(StubServer.login("0933555777", "AppPass77").isNotEmpty())
    }

    @Test
    fun aConfirmationThatDiffersIsNotSent() {
        val driver = reachInitialize().type("請設定密碼", "AppPass77").type("請再次輸入新密碼", "AppPass78").tap("送出")

        assertFalse(driver.screen(), "密碼重設完成" in driver.texts())
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(InitializeFragment::class.java.name) })
    }
}
