package tw.com.cydatro.app.modules.member

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.member.address.AddressFragment

@RunWith(RobolectricTestRunner::class)
class AddressTest : StubServerTest() {

    @Test
    fun anEditedAddressIsSavedAndListed() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("收件地址")

        // The first row's 編輯 opens it filled in; saving returns to the list reloaded.
        driver.tap("編輯").type("管理室代收", "放警衛室").tap("儲存")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(AddressFragment::class.java.name) })
        assertTrue(driver.screen(), "備註：放警衛室" in driver.texts())

        // The first row's 刪除, once confirmed, leaves the other address listed.
        driver.tap("刪除").tap("確定")
        assertTrue(driver.screen(), "王小明" !in driver.texts() && "王大明" in driver.texts())
    }
}
