/*
 * Drives the app through the explore tab's recipe list against the stub server. It checks that
 * favouriting a recipe card both updates the analytics tracker's live data and swaps the card's
 * heart drawable.
 */
package app.analytics

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class AnalyticsEngineTest : StubServerTest() {

    @Test
    fun aFavouriteReachesTheTrackerAndTheCardShowsIt() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_explore").tap("食譜")

        var card: View = driver.views().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "蒜炒小松菜" }
        // Climbs from the title text to the view whose parent is the RecyclerView, that is, the
        // whole card, so the heart is searched for only inside that card.
        while (card.parent !is RecyclerView) card = card.parent as View
        val heart = AppDriver.views(card).filterIsInstance<ImageView>().first { it.isClickable }
        assertEquals(0x7f08012d, shadowOf(heart.drawable).createdFromResId)

        // The server's new favourite id goes through the tracker to the card's live data, which turns the heart on.
        heart.performClick()
        driver.settle()
        // Keeps the recipe entries whose key starts with id 101; a null value counts as 0 and
        // fails the check.
        val tracked = AnalyticsTracker.liveDataMap.getValue("recipe").filterKeys { it.first == 101 }.values
        assertTrue(driver.screen(), tracked.isNotEmpty() && tracked.all { (it.value ?: 0) > 0 })
        assertEquals(0x7f08012f, shadowOf(heart.drawable).createdFromResId)
    }
}
