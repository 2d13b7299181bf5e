package tw.com.cydatro.app.modules.member.about

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

/** The about page's rate row opens the app's page in the store, its share image the invitation page. */
@RunWith(RobolectricTestRunner::class)
class AboutTest : StubServerTest() {

    @Test
    fun theRateRowOpensTheAppsStorePage() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("關於我們")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".about.AboutFragment") })

        // clicked without the driver's settle, which would take the started intent off the queue
        var row: View? = driver.find("給我們評分")
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()
        val market = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=" + driver.current.packageName, market.dataString)

        // the share image above the rows opens the invitation page
        driver.tap("分享")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".InviteFragment") })
    }
}
