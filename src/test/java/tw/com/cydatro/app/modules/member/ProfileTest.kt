package tw.com.cydatro.app.modules.member

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
