package tw.com.cydatro.app.modules.video

import android.net.ConnectivityManager
import android.webkit.WebView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class VideoTest : StubServerTest() {

    private fun points(token: String): Int {
        val data = com.google.gson.JsonParser.parseString(StubServer.call("GET", "/api/v1/member/point", token = token)).asJsonObject["data"]
        return data.asJsonObject["total"].asInt
    }

    /**
     * The video task opens the player on its video; once half of the video's length has played,
     * the task is reported done and the server credits its points.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun watchingHalfOfTheTaskVideoEarnsItsPoints() {
        val token = StubServer.signIn()
        val before = points(token)
        // The home task card of the seeded video task (id 2, video example0001), under its tab.
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("影音任務").tap("觀看：茶農的一天")
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith("video.VideoFragment") })
        // the toolbar names the task's video
        assertTrue(driver.screen(), "觀看：茶農的一天" in AppDriver.texts(driver.fragmentInstances().single { it is VideoFragment }.requireView()))

        val bridge = readyPlayer(driver)
        bridge.sendVideoDuration("2")
        bridge.sendVideoCurrentTime("0.5")
        driver.settle(300)
        assertEquals(before, points(token))

        // The player counts played time by the wall clock: half of the 2 s video is 1 s.
        Thread.sleep(1100)
        bridge.sendVideoCurrentTime("1.5")
        driver.settle(2000)
        assertEquals(before + 10, points(token))
    }

    /** A play tick that comes before the player tells the video's length earns nothing yet. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun aTickBeforeTheVideosLengthIsKnownEarnsNoPoints() {
        val token = StubServer.signIn()
        val before = points(token)
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("影音任務").tap("觀看：茶農的一天")
        val bridge = readyPlayer(driver)
        bridge.sendVideoCurrentTime("0.5")
        driver.settle(2000)
        assertEquals(before, points(token))
    }

    /** The player starts loading once the network is up, and talks to the app through its page's bridge. */
    private fun readyPlayer(driver: AppDriver): YouTubePlayerBridge {
        val connectivity = driver.current.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.filter { it.javaClass.name.contains("androidyoutubeplayer") }
            .forEach { it.onAvailable(connectivity.activeNetwork!!) }
        driver.settle(500)
        val web = driver.views().filterIsInstance<WebView>().single()
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        return bridge
    }
}
