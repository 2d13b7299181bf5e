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
 *     tap <id name, text or word>    a touch at the view's centre, or on that link in a text; the top window's first
 *     type <id name or hint> <text>  into a field, by its id name, text, hint or its label's hint
 *     type <text>                    into the field that has focus
 *     sms <mobile>                   types the code of the last SMS sent to the mobile into the field that has focus
 *     enter                          the keyboard's action key (search, next, done) in the field that has focus
 *     say <words>                    holds the microphone button while the phone's speech recogniser hears the words
 *     back                           the system's back: an open dialog or popup closes first
 *     wait <milliseconds>            that much of the app's time passes
 *     scroll <id name or text>       scrolls the list on screen until that view is shown: down, up, then sideways
 *     pick <option>                  opens the list (spinner) that offers the option and picks it
 *     menu                           opens the toolbar's overflow menu
 *     restart                        closes the app and opens it again; what it stored stays
 *
 * After each step it prints the visible screen and saves a PNG of it in app/target/screens
 * (tools/start draws them with Robolectric's native graphics).
 */
@RunWith(RobolectricTestRunner::class)
class ScriptRunner : StubServerTest() {

    @Test
    fun play() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // The phone has a speech recogniser, and the user allowed the microphone.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val service = android.content.ComponentName("com.example.speech", "com.example.speech.RecognizerService")
        org.robolectric.Shadows.shadowOf(app.packageManager).addServiceIfNotPresent(service)
        org.robolectric.Shadows.shadowOf(app.packageManager).addIntentFilterForService(service, android.content.IntentFilter(android.speech.RecognitionService.SERVICE_INTERFACE))
        android.provider.Settings.Secure.putString(app.contentResolver, "voice_recognition_service", service.flattenToString())
        org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO")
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
                "type" -> if (' ' in rest) driver.type(rest.substringBefore(' '), rest.substringAfter(' ')) else driver.type(null, rest)
                "sms" -> driver.sms(rest)
                "enter" -> driver.enter()
                "say" -> driver.say(rest)
                "back" -> driver.back()
                "wait" -> driver.elapse(rest.toLong())
                "scroll" -> driver.scroll(rest)
                "pick" -> driver.choose(rest)
                "menu" -> driver.menu()
                "restart" -> driver.restart()
                else -> error("unknown step: $line")
            }
            show(line)
        }
    }
}
