/*
 * Launches the app with a url extra, as a tapped push notification would, and checks where each
 * kind of link ends up. The app's own scheme opens its screen inside MainActivity, an https link
 * opens WebActivity as a popup, and the shop scheme loads its page in WebFragment.
 */
package tw.com.cydatro.app.launcher

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.modules.main.MainActivity
import tw.com.cydatro.app.modules.member.faq.FaqFragment
import tw.com.cydatro.app.modules.web.WebActivity
import tw.com.cydatro.app.modules.web.WebFragment

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest : StubServerTest() {

    /** The intent a tapped push notification starts. */
    private fun launchWith(url: String) = AppDriver().launch(
        LauncherActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), LauncherActivity::class.java).putExtra("url", url)
    )

    @Test
    fun anAppLinkOpensItsScreenAfterStartUp() {
        val driver = launchWith("storeapp://faq/")

        // Start-up runs to the end first, so the linked screen opens inside MainActivity rather
        // than in the launcher.
        assertTrue(driver.screen(), driver.current is MainActivity)
        assertTrue(driver.screen(), driver.fragments().any { it.trim() == FaqFragment::class.java.name })
    }

    @Test
    fun aWebLinkOpensTheWebScreenAsAPopup() {
        val driver = launchWith("https://shop.example/news/3")

        assertTrue(driver.screen(), driver.current is WebActivity)
        // The web link reaches WebActivity unchanged, under link_url.
        assertEquals("https://shop.example/news/3", driver.current.intent.getStringExtra("link_url"))
        assertTrue(driver.current.intent.getBooleanExtra("isPopup", false))
    }

    @Test
    fun aShopLinkOpensItsPageInTheWebScreen() {
        val driver = launchWith("exampleshop://news/3")

        val page = driver.fragmentInstances().filterIsInstance<WebFragment>().single()
        assertEquals("https://app.example/news/3", shadowOf(page.webView).lastLoadedUrl)
    }
}
