package tw.com.cydatro.app.modules.member.order

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.databinding.MemberProfileBinding
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.main.MainActivity
import tw.com.cydatro.app.modules.member.MemberFragment

@RunWith(RobolectricTestRunner::class)
class OnlineOrdersTest {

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

    /** Logs the seeded member in, starts the app and opens 我的訂單 from the member tab's menu. */
    private fun openOrders(): AppDriver {
        val token = StubServer.login("0912345678", "Passw0rd!")
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0).edit()
            .putString("account", "0912345678").putString("token", token).commit()
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_member")
        val host = (driver.current as MainActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val member = host.childFragmentManager.fragments.first() as MemberFragment
        (member.binding as MemberProfileBinding).ordersLabel.performClick()
        driver.settle(4000)
        return driver
    }

    @Test
    fun theOnlineOrdersOfTheMemberAreListed() {
        val driver = openOrders()

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("order.list.OrderListFragment") })
        assertTrue(driver.screen(), driver.texts().contains("訂單編號：O2026121410002"))
    }
}
