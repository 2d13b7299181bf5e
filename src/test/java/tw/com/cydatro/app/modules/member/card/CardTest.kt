package tw.com.cydatro.app.modules.member.card

import android.graphics.drawable.BitmapDrawable
import app.actions.Converters
import net.dornelor.library.core.view.barcode.Code128View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class CardTest : StubServerTest() {

    @Test
    fun theToolbarCodeOpensTheMemberCardAtFullBrightness() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("toolbar_code")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".member.card.CardFragment") })
        assertTrue(driver.screen(), "M00000001" in driver.texts())
        assertTrue(driver.current.window.attributes.screenBrightness == 1.0f)

        // The caption's baseline sits a text size (12dp) above the barcode's bottom, so its top is
        // about two sizes up: the bars, drawn from the top, must end above that.
        val bitmap = (driver.views().filterIsInstance<Code128View>().first().drawable as BitmapDrawable).bitmap
        val bars = (0 until bitmap.height).takeWhile { y -> (0 until bitmap.width).any { bitmap.getPixel(it, y) != 0 } }.size
        assertTrue("bars $bars of ${bitmap.height}", bars in 1..bitmap.height - 2 * Converters.dpToPxInt(12f))
    }
}
