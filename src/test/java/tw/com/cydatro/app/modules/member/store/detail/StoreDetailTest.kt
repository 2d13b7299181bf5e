package tw.com.cydatro.app.modules.member.store.detail

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

/** A store of the member menu's store list opens its detail, whose buttons call the store and open the map. */
@RunWith(RobolectricTestRunner::class)
class StoreDetailTest : StubServerTest() {

    /** Logs the seeded member in, opens 門市查詢 from the member tab and taps the first Taiwan store. */
    private fun openStore(): AppDriver {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("門市查詢")
            .tap("青禾信義門市")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".store.detail.StoreDetailFragment") })
        return driver
    }

    /** Taps like a user but reads the started intent before the driver would take it: maps and the dialer are other apps. */
    private fun press(driver: AppDriver, text: String): Intent? {
        var view: View? = driver.find(text)
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun aStoreShowsItsDetailAndOpensTheDialerAndTheMap() {
        val driver = openStore()
        val texts = driver.texts()
        assertTrue(driver.screen(), "台北市信義區松仁路100號" in texts && "10:00-21:30" in texts && "現金、信用卡、LINE Pay" in texts)

        val dial = press(driver, "撥打電話")!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:02-2700-0001", dial.dataString)

        val maps = "com.google.android.apps.maps"
        shadowOf(driver.current.packageManager).installPackage(PackageInfo().apply {
            packageName = maps
            applicationInfo = ApplicationInfo().apply { packageName = maps; enabled = true }
        })
        val map = press(driver, "查看地圖")!!
        assertEquals(maps, map.`package`)
        assertEquals("geo:25.033,121.568?q=台北市信義區松仁路100號", map.data.toString())
    }

    @Test
    fun withoutMapsOrAStoreAppTheMapButtonSaysSo() {
        val driver = openStore()

        assertEquals(null, press(driver, "查看地圖"))
        assertEquals("無法支援，請下載安裝Google Play", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mapsThatCannotOpenTheStoreSaySo() {
        val driver = openStore()
        val maps = "com.google.android.apps.maps"
        shadowOf(driver.current.packageManager).installPackage(PackageInfo().apply {
            packageName = maps
            applicationInfo = ApplicationInfo().apply { packageName = maps; enabled = true }
        })
        // The flag outlives the test, so it is put back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        try {
            assertEquals(null, press(driver, "查看地圖"))
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        }
        assertEquals("您尚未安裝穀歌地圖或地圖版本過低", ShadowToast.getTextOfLatestToast())
    }
}
