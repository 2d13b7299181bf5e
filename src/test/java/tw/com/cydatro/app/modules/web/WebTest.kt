package tw.com.cydatro.app.modules.web

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.navigation.fragment.NavHostFragment
import app.databinding.WebViewBinding
import app.web.JsBridge
import app.web.WebJsBridge2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class WebTest : StubServerTest() {

    /** The web activity loads link_url, keeps its back icon (not a popup) and shows the title the page sets. */
    @Test
    fun webActivityLoadsTheLinkAndShowsThePageTitle() {
        // an article of the explore tab opens its page
        val url = "https://app.example/article/1"
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.tap("navigation_explore").tap("專題文章").tap("如何挑選當季蔬菜")

        val activity = driver.current as WebActivity
        val binding = activity.binding as WebViewBinding
        assertEquals(url, shadowOf(activity.webView).lastLoadedUrl)
        assertTrue(binding.frame.indexOfChild(activity.webView) >= 0)
        assertNotNull(binding.toolbar.navigationIcon)
        assertEquals(0, binding.toolbar.menu.size())

        (binding.handler as WebJsBridge2).setTitle("活動頁")
        driver.settle()
        assertEquals("活動頁", binding.toolbar.title?.toString())
    }

    /** A popup web page (isPopup) has no back icon and keeps its close menu. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun popupWebActivityHasNoBackIcon() {
        // a home task card opens its page as a popup
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("閱讀：如何挑選當季蔬菜")

        val binding = (driver.current as WebActivity).binding as WebViewBinding
        assertNull(binding.toolbar.navigationIcon)
        assertTrue(binding.toolbar.menu.size() > 0)
        // the page's bridge sees the logged-in member
        assertTrue((binding.handler as WebJsBridge2).isLogin())
    }

    /** The in-app web page's bridge hands the page the logged-in member's token; navigateTo opens an app link. */
    @Test
    fun webPageBridgeHandsTheTokenAndOpensAppLinks() {
        val token = StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val main = driver.current as MainActivity
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        host.navController.navigate(Uri.parse("storeapp://web/?url=" + Uri.encode(StubServer.baseUrl + "page.html") + "&title=T&popup=false"))
        driver.settle()

        val fragment = host.childFragmentManager.fragments.filterIsInstance<WebFragment>().single()
        val bridge = fragment.binding!!.footerModel as JsBridge
        assertTrue(bridge.isLogin())
        assertEquals(token, bridge.getToken())

        bridge.navigateTo("storeapp://about/")
        driver.settle()
        assertEquals(R.id.memberAboutFragment, host.navController.currentDestination?.id)
    }

    /** An exampleapp:// link of a web page, tapped or handed to the bridge, opens the app's screen it names. */
    @Test
    fun aWebPagesAppLinksOpenTheirScreens() {
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val host = (driver.current as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        fun page(): WebFragment {
            host.navController.navigate(Uri.parse("storeapp://web/?url=" + Uri.encode(StubServer.baseUrl + "page.html") + "&title=T&popup=false"))
            driver.settle()
            return host.childFragmentManager.fragments.filterIsInstance<WebFragment>().single()
        }

        // what the web view does when the page's link is tapped
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("exampleapp://product/102")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val fragment = page()
        assertTrue(fragment.webView.webViewClient.shouldOverrideUrlLoading(fragment.webView, link))
        driver.settle(2000)
        assertEquals(R.id.productDetailFragment, host.navController.currentDestination?.id)
        assertTrue(driver.screen(), "有機菠菜" in driver.texts())

        (page().binding!!.footerModel as JsBridge).navigateTo("exampleapp://faq/")
        driver.settle()
        assertEquals(R.id.memberFaqFragment, host.navController.currentDestination?.id)
    }
}
