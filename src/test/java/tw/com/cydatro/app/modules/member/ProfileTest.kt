package tw.com.cydatro.app.modules.member

import android.widget.Spinner
import app.entity.NamedEntity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class ProfileTest : StubServerTest() {

    @Test
    fun aChangedNameIsSavedOnTheServer() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("個人資料")

        // The form is filled from the server's profile, then saved with the toolbar's button.
        driver.type("王小明", "王大同").tap("確定")

        val login = StubServer.call("POST", "/api/v1/account/login", """{"account":"0912345678","password":"Passw0rd!"}""")
        assertEquals("王大同", JsonParser.parseString(login).asJsonObject["data"].asJsonObject["info"].asJsonObject["name"].asString)
    }

    /**
     * On a tall screen every row is laid out at once, once the profile has loaded: the birthday
     * shows as a date and the favourite-store picker offers the stores' regions.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theWholeFormShowsTheBirthdayAndTheStoresOnOffer() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("個人資料")

        assertTrue(driver.screen(), "1990/05/20" in driver.texts())
        val spinners = driver.views().filterIsInstance<Spinner>()
        assertTrue(driver.screen(), spinners.any { s -> (0 until s.count).any { (s.getItemAtPosition(it) as NamedEntity).name == "北部" } })
    }
}
