/*
 * Signs in and tracks two products through the stub server's collect endpoint with the token. It
 * then opens 追蹤商品 from the member tab and checks the count line and both names.
 */
package tw.com.cydatro.app.modules.member.tracking

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class TrackingTest : StubServerTest() {

    /** The member tracks 有機小松菜 and 花東越光米: the menu's 追蹤商品 lists them under the tracked count, with no type tag. */
    @Test
    fun theTrackedProductIsListed() {
        val token = StubServer.signIn()
        // These calls reach the server before launch, so the tracking list finds both products on
        // its first load. Ids 101 and 202 are the two seed products named in the final check.
        StubServer.call("POST", "/api/v1/member/collect", """{"type":"product","id":101,"iid":0}""", token)
        StubServer.call("POST", "/api/v1/member/collect", """{"type":"product","id":202,"iid":0}""", token)

        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("追蹤商品")

        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(TrackingFragment::class.java.name) })
        val texts = driver.texts()
        // The absence of "product" shows that the type sent in the request never appears as a tag
        // on the rows.
        assertTrue(driver.screen(), "共 2 項商品" in texts && "有機小松菜" in texts && "花東越光米" in texts && "product" !in texts)
    }
}
