package tw.com.cydatro.app.modules.member.card

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class CardTest : StubServerTest() {

    private fun toolbarIn(view: android.view.View): Toolbar? = view as? Toolbar
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { toolbarIn(group.getChildAt(it)) } }

    @Test
    fun theToolbarCodeOpensTheMemberCardAtFullBrightness() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member")

        val toolbar = toolbarIn(driver.current.window.decorView)!!
        toolbar.menu.performIdentifierAction(R.id.toolbar_code, 0)
        driver.settle()

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".member.card.CardFragment") })
        assertTrue(driver.screen(), "M00000001" in driver.texts())
        assertTrue(driver.current.window.attributes.screenBrightness == 1.0f)
    }
}
