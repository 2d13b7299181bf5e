package app.navigation2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.prefs.AccountStore
import event.KeywordEvent
import org.greenrobot.eventbus.EventBus
import tw.com.cydatro.app.R

/**
 * Opens the screens that any part of the app may ask for: the login flow and links.
 */
class Navigator(val accountStore: AccountStore) {

    /**
     * The login flow runs in its own activity; it finishes with result 10001 once the member is
     * logged in.
     */
    fun openLogin(activity: Activity) {
        val intent = Intent(activity, tw.com.cydatro.app.modules.shared.FragmentActivity::class.java)
            .putExtra("graph_id", R.xml.nav_account)
            .putExtra("animation_id", "popup")
        activity.startActivityForResult(intent, REQUEST_LOGIN)
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_hold)
    }

    /**
     * A web address opens in the app's web screen ([flag] as a popup); an app link opens its tab
     * or the destination of the main graph that declares it (a web page's exampleapp:// link as
     * its storeapp:// one), a question's link
     * (shopapp://faq_detail?id=) its page, a shop link the web screen of its page. Text that is no
     * link is shown as a message. A payment's links ([code] 100) take the place of the screen that
     * opens them, so that back leaves the payment behind; the checkout's lead back to the cart.
     */
    fun handleDeepLink(activity: Activity, url: String?, code: Int, title: String?, flag: Boolean) {
        if (url.isNullOrBlank()) return
        val uri = Uri.parse(url)
        when (uri.scheme?.lowercase()) {
            null -> Toast.makeText(activity, url, Toast.LENGTH_SHORT).show()
            "http", "https" -> {
                val intent = Intent().setClassName(activity, WEB_ACTIVITY)
                    .putExtra("link_url", url)
                    .putExtra("isPopup", flag)
                activity.startActivity(intent)
            }
            "shopapp" -> if (uri.host == "faq_detail") {
                handleDeepLink(activity, activity.getString(R.string.url_faq_page, uri.getQueryParameter("id")), code, title, flag)
            }
            // The events list is a page of the explore tab, which the link's name selects.
            else -> if (uri.host == "activity") {
                EventBus.getDefault().post(KeywordEvent(R.id.navigation_explore, uri.host))
            } else {
                // A tab's own link selects that tab of the main screen.
                TABS[uri.host]?.let { EventBus.getDefault().post(KeywordEvent(it)); return }
                val host = (activity as? FragmentActivity)?.supportFragmentManager
                    ?.findFragmentById(R.id.nav_host_fragment_activity_main) as? NavHostFragment ?: return
                val link = if (uri.scheme == "exampleapp") uri.buildUpon().scheme("storeapp").build() else uri
                // A link with arguments takes the title it was handed where it names none.
                val request = NavDeepLinkRequest.Builder.fromUri(if (title.isNullOrEmpty() || link.query == null || link.getQueryParameter("title") != null) link
                    else link.buildUpon().appendQueryParameter("title", title).build()).build()
                val navController = host.navController
                val options = navController.currentDestination?.takeIf { code == 100 }
                    ?.let { it.getAction(R.id.action_step2ToPayment)?.navOptions ?: NavOptions.Builder().setPopUpTo(it.id, true).setLaunchSingleTop(true).build() }
                if (navController.graph.hasDeepLink(request)) navController.navigate(request, options)
                // A shop link names a page of the shop's web site, shown in the web screen.
                else if (uri.scheme == "exampleshop") navController.navigate(R.id.webFragment,
                    bundleOf("url" to "/${uri.host}${uri.path}${uri.query?.let { "?$it" } ?: ""}", "title" to title, "popup" to flag))
            }
        }
    }

    /**
     * Opens [url] as a plain link: no title, shown as a full screen.
     */
    fun handle(activity: Activity, url: String?) = handleDeepLink(activity, url, 0, null, false)

    companion object {
        const val REQUEST_LOGIN = 1001
        private const val WEB_ACTIVITY = "tw.com.cydatro.app.modules.web.WebActivity"
        private val TABS = mapOf("home" to R.id.navigation_home, "shop" to R.id.navigation_shop, "explore" to R.id.navigation_explore)
    }
}
