/*
 * Drives voice search from end to end. It registers a speech recogniser, opens the search screen
 * and its voice dialog, and holds the mic while a shadow recogniser reports a phrase. On release,
 * it expects that phrase as the keyword and the results page on screen. touch sends raw presses
 * straight to the mic view, and searchFragment finds the search screen however deeply it is
 * nested.
 */
package app.voicesearch

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.databinding.SearchListBaseBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import tw.com.cydatro.app.App
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.search.SearchFragment
import tw.com.cydatro.app.modules.search.result.SearchResultFragment

@RunWith(RobolectricTestRunner::class)
class VoiceSearchTest : StubServerTest() {

    /**
     * Searches depth first: each fragment is checked before its children, and the first
     * SearchFragment found wins. Returns null when none is attached.
     */
    private fun searchFragment(manager: FragmentManager): SearchFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? SearchFragment ?: searchFragment(it.childFragmentManager) }

    private fun touch(driver: AppDriver, action: Int) {
        val mic = driver.views().firstOrNull { it.id == R.id.record_button } ?: error(driver.screen())
        val time = SystemClock.uptimeMillis()
        // The point 0,0 is in the mic's own coordinates, since the event goes to the mic itself
        // rather than through its window.
        mic.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 0f, 0f, 0))
        driver.settle(300)
    }

    @Test
    fun aSpokenKeywordBecomesTheSearchKeyword() {
        // The device's recogniser: a RecognitionService set as the default, and the microphone granted.
        val app = ApplicationProvider.getApplicationContext<App>()
        // The component only has to exist in the shadow package manager; no such service runs.
        val service = ComponentName("com.example.speech", "com.example.speech.RecognizerService")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        // Recognisers are found through this service interface, so this filter makes the component
        // count as one.
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        Settings.Secure.putString(app.contentResolver, "voice_recognition_service", service.flattenToString())
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO")

        val driver = AppDriver().launch(LauncherActivity::class.java).tap("tb_search")
        val fragment = searchFragment((driver.current as FragmentActivity).supportFragmentManager) ?: error(driver.screen())
        (fragment.binding as SearchListBaseBinding).iconView.performClick()
        driver.settle(500)
        assertTrue(driver.screen(), "長按並說出你要查詢的關鍵字" in driver.texts())

        // Holding the mic starts listening; the recogniser hears "糙米" into the box; letting go closes the dialog and searches for it.
        touch(driver, MotionEvent.ACTION_DOWN)
        // The press creates the recogniser, so the latest one is the dialog's.
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // Delivers a results list the way a device's recogniser does, with a single phrase in it.
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("糙米"))
        })
        driver.settle(300)
        assertEquals(driver.screen(), "糙米", (fragment.binding as SearchListBaseBinding).searchInput.text.toString())
        touch(driver, MotionEvent.ACTION_UP)
        // Letting go starts the search against the stub server, hence the longer wait.
        driver.settle(1000)

        assertEquals(driver.screen(), "糙米", fragment.searchViewModel.keywordLive.value)
        assertTrue(driver.screen(), "長按並說出你要查詢的關鍵字" !in driver.texts())
        // The search for the heard keyword runs and its results open.
        assertTrue(driver.screen(), driver.fragments().any { it.trim() == SearchResultFragment::class.java.name })
        // A product in the stub server's data that matches the keyword.
        assertTrue(driver.screen(), "台灣糙米" in driver.texts())
    }
}
