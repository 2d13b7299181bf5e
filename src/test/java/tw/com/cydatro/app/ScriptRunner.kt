package tw.com.cydatro.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.launcher.LauncherActivity
import java.io.File

/**
 * The README's start command (tools/start): starts the stub server, runs the app from
 * LauncherActivity under Robolectric and plays the script of user steps that -Dscript names, one
 * a line:
 *
 *     tap <id name or text>
 *     type <id name or hint> <text>
 *     back
 *     wait <milliseconds>
 *
 * After each step it prints the visible screen and saves a PNG of it in app/target/screens.
 * Surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
class ScriptRunner {

    @Test
    fun play() {
        StubServer.port
        val driver = AppDriver().launch(LauncherActivity::class.java)
        val screens = File(StubServer.root, "app/target/screens")
        var step = 0
        fun show(title: String) {
            step++
            println("== $step: $title")
            println(driver.screen())
            driver.snapshot(File(screens, "%03d.png".format(step)))
        }
        show("start")
        val script = System.getProperty("script")?.takeIf { it.isNotEmpty() } ?: return
        for (raw in File(script).readLines()) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            val verb = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            when (verb) {
                "tap" -> driver.tap(rest)
                "type" -> driver.type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                "back" -> driver.back()
                "wait" -> driver.settle(rest.toLong())
                else -> error("unknown step: $line")
            }
            show(line)
        }
    }
}
