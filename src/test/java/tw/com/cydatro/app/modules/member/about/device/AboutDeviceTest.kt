package tw.com.cydatro.app.modules.member.about.device

import android.content.Intent
import android.os.Build
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

/** The device page shows the app and device versions and, when the server has a newer build, leads to the store. */
@RunWith(RobolectricTestRunner::class)
class AboutDeviceTest : StubServerTest() {

    @Test
    fun aNewerBuildOnTheServerLeadsTheVersionRowToTheStore() {
        // the back office publishes build 100, newer than the app's 48; the user puts the update off at the start and closes the home's advert
        StubServer.call("POST", "/__test/settings", """{"version": {"build": 100}}""")
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("稍後再說").tap("btnClose")
        // the about page's 裝置資訊 row opens the device page
        driver.tap("navigation_member").tap("關於我們").tap("裝置資訊")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".about.device.AboutDeviceFragment") })
        val texts = driver.texts()
        assertTrue(driver.screen(), Build.MODEL in texts && "Android ${Build.VERSION.RELEASE}" in texts)

        // the server's newer build: the version row opens the app's store page
        var row: View? = driver.find("v1.0.13 (192.48)")
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()
        val market = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=" + driver.current.packageName, market.dataString)

        // leaving the page stops its version check from being observed
        driver.back()
        assertTrue(driver.screen(), driver.fragments().none { it.endsWith(".about.device.AboutDeviceFragment") })
    }
}
