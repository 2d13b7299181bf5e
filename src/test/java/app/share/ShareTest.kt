/*
 * Opens product detail pages through an app link and checks two of their actions: the nutrition
 * popup of servings, and the share action, whose chooser carries text from the stub server.
 * openProduct starts the launcher with the link and finds the product DetailFragment among the
 * nested fragments. all walks every view below a window.
 */
package app.share

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.product.detail.DetailFragment

@RunWith(RobolectricTestRunner::class)
class ShareTest : StubServerTest() {

    /**
     * Jumps to the last adapter position, then waits half a second of real time for those rows to
     * be laid out.
     */
    private fun AppDriver.scrollToEnd(view: RecyclerView) {
        view.scrollToPosition(view.adapter!!.itemCount - 1)
        settle(500)
    }

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun AppDriver.openProduct(id: Int): DetailFragment {
        launch(
            LauncherActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), LauncherActivity::class.java)
                .putExtra("url", "storeapp://product/$id")
        )
        // The detail sits one level down, in the child manager of the activity's first fragment.
        return (current as FragmentActivity).supportFragmentManager.fragments.first()
            .childFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
    }

    /** The product detail's nutrition section opens the popup, which lists every serving of the product. */
    @Test
    fun theNutritionSectionOpensThePopupWithEveryServing() {
        val driver = AppDriver()
        driver.scrollToEnd(driver.openProduct(401).getRecyclerView())

        driver.tap("查看全部2種份量")
        val popup = driver.windows().last().all().filterIsInstance<RecyclerView>().first { it.id == R.id.list_items }
        // The count matches the 2 in the text just tapped.
        assertEquals(2, popup.adapter!!.itemCount)
        // The last serving is checked on screen after scrolling, not only counted.
        driver.scrollToEnd(popup)
        assertTrue(driver.screen(), "全麥消化餅 (兩片)" in driver.texts())
    }

    /** The detail's share action asks the server for the product's share text and offers it to other apps. */
    @Test
    fun theShareActionOffersTheServersShareText() {
        val driver = AppDriver()
        val toolbar = driver.openProduct(101).requireView().all().filterIsInstance<Toolbar>()
            .first { it.menu.findItem(R.id.share) != null }

        // Runs the menu item's action directly, without needing the item laid out as a button.
        toolbar.menu.performIdentifierAction(R.id.share, 0)
        var chooser: Intent? = null
        val end = System.currentTimeMillis() + 3000
        // The share text comes from the server, so the chooser starts only after an answer
        // arrives. The loop runs the main looper and checks the started activities every 40 ms,
        // for up to three seconds of real time.
        while (chooser == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            Thread.sleep(40)
        }

        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        // The chooser wraps the share intent in EXTRA_INTENT; that intent's EXTRA_TEXT is what
        // other apps receive.
        val text = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "有機小松菜" in text && text.endsWith("https://www.shop.example/product/101"))
    }
}
