package app.analytics

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class AnalyticsEngineTest {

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

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aFavouriteReachesTheTrackerAndTheCardShowsIt() {
        val token = StubServer.login("0912345678", "Passw0rd!")
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("capital_sp", 0).edit()
            .putString("account", "0912345678").putString("token", token).commit()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_explore").tap("食譜")

        var card: View = driver.windows().flatMap { views(it) }.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "蒜炒小松菜" }
        while (card.parent !is RecyclerView) card = card.parent as View
        val heart = views(card).filterIsInstance<ImageView>().first { it.isClickable }
        assertEquals(0x7f08012d, shadowOf(heart.drawable).createdFromResId)

        // The server's new favourite id goes through the tracker to the card's live data, which turns the heart on.
        heart.performClick()
        driver.settle()
        val tracked = AnalyticsTracker.liveDataMap.getValue("recipe").filterKeys { it.first == 101 }.values
        assertTrue(driver.screen(), tracked.isNotEmpty() && tracked.all { (it.value ?: 0) > 0 })
        assertEquals(0x7f08012f, shadowOf(heart.drawable).createdFromResId)
    }
}
