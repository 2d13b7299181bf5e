package tw.com.cydatro.app.modules.shared

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class FragmentActivityTest : StubServerTest() {

    private fun open(vararg extras: Pair<String, Any>): AppDriver {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentActivity::class.java)
        for ((key, value) in extras) when (value) {
            is Int -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
        }
        // The app opens it once started, as any screen after the launcher.
        val driver = AppDriver().launch(LauncherActivity::class.java)
        driver.current.startActivity(intent)
        driver.settle()
        return driver
    }

    @Test
    fun theGraphOpensAtTheGivenFragment() {
        val driver = open("graph_id" to R.xml.main_graph, "fragment_id" to R.id.memberAboutFragment)

        assertTrue(driver.screen(), driver.current is FragmentActivity)
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(".member.about.AboutFragment") })
    }
}
