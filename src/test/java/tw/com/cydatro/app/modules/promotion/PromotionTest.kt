package tw.com.cydatro.app.modules.promotion

import androidx.fragment.app.Fragment
import app.checkout.view.ProductDetailItem
import app.checkout.view.PromotionSection
import app.navigation.DeepLinkRouter
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.home.HomeFragment
import tw.com.cydatro.app.modules.promotion.detail.DetailFragment

@RunWith(RobolectricTestRunner::class)
class PromotionTest : StubServerTest() {

    private inline fun <reified T : Fragment> shown(driver: AppDriver): T =
        driver.fragmentInstances().filterIsInstance<T>().single()

    @Test
    fun theHomeDealsRowOpensTheListOfDeals() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val fragment = shown<HomeFragment>(driver)
        val row = (0 until fragment.contentHelper.itemCount).first { fragment.contentHelper.getItem(it) is PromotionSection }
        fragment.binding.recyclerView.scrollToPosition(row)
        driver.settle(300)

        driver.tap("看更多")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".promotion.PromotionFragment") })
        // the running schedules of the seed
        assertTrue(driver.screen(), listOf("夏季蔬果節", "點心嘉年華").all { name -> driver.texts().any { name in it } })
    }

    @Test
    fun aDealShowsItsProductsAndAddsOneToTheCart() {
        val token = StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java)
        DeepLinkRouter.open("storeapp://promotion/", null, false, 0, EventBus.getDefault())
        driver.settle()
        driver.tap("點心嘉年華")

        // the first product of the schedule's 點心滿 2 件折 $30
        val detail = shown<DetailFragment>(driver)
        val rows = detail.listAdapter.value
        detail.binding.recyclerView.scrollToPosition((0 until rows.itemCount).first { rows.getItem(it) is ProductDetailItem })
        driver.settle(300)
        assertTrue(driver.screen(), "全麥消化餅" in driver.texts())
        driver.tap("add_btn")
        driver.tap("加入購物籃")
        assertEquals(1, StubServer.cartCount(token))
    }
}
