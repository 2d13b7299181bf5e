/*
 * Reaches a store order's pickup code from the home's 取貨憑證 list, reusing
 * OrderPickupTest.openPickups. The test clicks the pickup button inside StoreOrderPickupFragment
 * and then checks BarcodeFragment. It expects a drawn QR view, the order number in the screen's
 * texts, and the window brightness overridden to full. Two private helpers search the fragment
 * tree and the view tree for these.
 */
package tw.com.cydatro.app.modules.member.order.barcode

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import net.dornelor.library.core.view.barcode.QrCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.member.order.OrderPickupTest
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class BarcodeFragmentTest : StubServerTest() {

    private fun fragment(driver: AppDriver, name: String): Fragment {
        fun walk(fragments: List<Fragment>): Fragment? = fragments.firstNotNullOfOrNull {
            // Depth-first: a fragment counts if it is visible and its class name ends with name;
            // otherwise its children are searched, even those of a hidden parent. The leading dot
            // in ".barcode.BarcodeFragment" stops a class named, for example, XBarcodeFragment
            // from matching.
            if (it.isVisible && it.javaClass.name.endsWith(name)) it else walk(it.childFragmentManager.fragments)
        }
        // Failing here prints the whole screen, so a missing fragment can be told apart from a
        // wrong one.
        return walk((driver.current as FragmentActivity).supportFragmentManager.fragments) ?: error("no $name\n" + driver.screen())
    }

    /** From the home's 取貨憑證, the pickup button of a store order not yet picked up shows its number as a code, at full brightness. */
    @Test
    fun aStoreOrderToPickUpShowsItsNumberAsACode() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java)
        OrderPickupTest.openPickups(driver)
        driver.tap("門市消費(1)")
        driver.settle(2000)

        // The button is found inside the store fragment's own view and clicked directly. The !!
        // fails if that view has no R.id.button.
        fragment(driver, "StoreOrderPickupFragment").requireView().findViewById<View>(R.id.button)!!.performClick()
        driver.settle(2000)

        val view = fragment(driver, ".barcode.BarcodeFragment").requireView()
        // views() returns only descendants, so the root is prepended in case it is the QrCodeView
        // itself. single() requires exactly one.
        val qr = (listOf(view) + views(view)).filterIsInstance<QrCodeView>().single()
        assertNotNull(driver.screen(), qr.drawable)
        assertTrue(driver.screen(), "S2024000102" in driver.texts())
        // BRIGHTNESS_OVERRIDE_FULL is 1.0f, and a delta of 0f demands that exact value.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, driver.current.window.attributes.screenBrightness, 0f)
    }

    /**
     * Pre-order traversal: each child is followed by all its descendants. A view that isn't a
     * ViewGroup yields an empty list.
     */
    private fun views(v: View): List<View> =
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { listOf(g.getChildAt(it)) + views(g.getChildAt(it)) } } ?: emptyList()
}
