/*
 * Signs a seeded member in, opens the member tab's address list and adds a home-delivery recipient
 * through the form, checking the zipcode that the city and area pickers fill and the address line
 * that is saved. Both helpers run between driver steps and settle the app for 500 ms, so the next
 * lookup sees the screen they changed.
 */
package tw.com.cydatro.app.core.form

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class FormViewTest : StubServerTest() {

    private fun scrollToEnd(driver: AppDriver) {
        // The add button follows the last row, so the first shown list is scrolled to its last
        // position to bring the button into view.
        val list = driver.views().filterIsInstance<RecyclerView>().first { it.isShown }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        driver.settle(500)
    }

    /** Taps a row of the open drop-down list, as a finger on it would. */
    private fun pick(driver: AppDriver, text: String) {
        // Windows are searched from the top one down, so a row of the open drop-down wins over a
        // view with the same text beneath it.
        val row = driver.windows().reversed().flatMap { AppDriver.views(it) }.filterIsInstance<TextView>().first { it.text.toString() == text }
        var item: View = row
        // Climbs from the text to the view that is the ListView's direct child, which is the view
        // getPositionForView takes.
        while (item.parent !is ListView) item = item.parent as View
        val list = item.parent as ListView
        val position = list.getPositionForView(item)
        list.performItemClick(item, position, list.getItemIdAtPosition(position))
        driver.settle(500)
    }

    @Test
    fun anAddressPickedInTheFormIsSavedWithItsZipcode() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("收件地址")
        scrollToEnd(driver)
        driver.tap("新增網購宅配收件人")

        // The picker's city and area fill the zipcode; the form sends all three with the typed street.
        pick(driver.tap("選擇縣市"), "台北市")
        pick(driver.tap("區域"), "大安區")
        assertTrue(driver.screen(), "106" in driver.texts())
        driver.type("收件人姓名", "林美玲").type("聯絡電話", "0933111222").type("請輸入地址", "復興南路一段1號").tap("儲存")

        scrollToEnd(driver)
        assertTrue(driver.screen(), "106 台北市大安區復興南路一段1號" in driver.texts())
    }
}
