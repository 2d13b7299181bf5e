package tw.com.cydatro.app.modules.member

import android.widget.EditText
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
import tw.com.cydatro.app.core.form.components.TelephonePicker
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
        val data = JsonParser.parseString(login).asJsonObject["data"].asJsonObject
        assertEquals("王大同", data["info"].asJsonObject["name"].asString)
        // The seeded telephone, with its area code, is saved as it was.
        val profile = StubServer.call("GET", "/api/v1/member/profile", token = data["token"].asString)
        assertEquals("02-27001234-", JsonParser.parseString(profile).asJsonObject["data"].asJsonObject["telephone"].asString)
    }

    /**
     * On a tall screen every row is laid out at once, once the profile has loaded: the header
     * names the day the member joined, the telephone stands in its area code and number fields,
     * the email's verify button has room, the birthday shows as a date and the favourite-store
     * picker offers the stores' regions.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theWholeFormShowsTheBirthdayAndTheStoresOnOffer() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("個人資料")

        assertTrue(driver.screen(), "你從 2023/03/15 開始加入水滴會員" in driver.texts())
        val phone = driver.views().filterIsInstance<TelephonePicker>().first().let { AppDriver.views(it) }.filterIsInstance<EditText>()
        assertEquals(listOf("02", "27001234", ""), phone.map { it.text.toString() })
        assertTrue(driver.screen(), driver.find("發送驗證信")!!.width > 0)
        assertTrue(driver.screen(), "1990/05/20" in driver.texts())
        val spinners = driver.views().filterIsInstance<Spinner>()
        assertTrue(driver.screen(), spinners.any { s -> (0 until s.count).any { (s.getItemAtPosition(it) as NamedEntity).name == "北部" } })
    }

    /** A favourite store picked by region is saved, and the reopened form shows its region and store again. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aPickedStoreShowsAgainWhenTheFormReopens() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            StubServer.signIn()
            val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("個人資料")

            driver.choose("中部").choose("青禾台中門市").tap("確定")
            // The stores on offer arrive after the profile: the user looks a moment later.
            driver.tap("個人資料").elapse(1000)

            val shown = driver.views().filterIsInstance<Spinner>().filter { it.isShown }.map { (it.selectedItem as NamedEntity).name }
            assertTrue(driver.screen(), shown.containsAll(listOf("中部", "青禾台中門市")))
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    /** Leaving the email field asks the server; another member's address is refused there. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun anEmailTakenByAnotherMemberIsRefusedOnLeavingTheField() {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("個人資料")

        driver.type("ming@example.com", "mei@example.com").type("王小明", "王小明")

        assertTrue(driver.screen(), "聯絡信箱有誤，請重新輸入" in driver.texts())
    }
}
