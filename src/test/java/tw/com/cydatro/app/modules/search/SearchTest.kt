/*
 * Exercises the search screen opened from the home toolbar: hot words, typed and spoken keywords,
 * the result tabs' empty messages, the history and the blank-keyword warning. Typed searches set
 * the EditText text, settle, then fire IME_ACTION_SEARCH as the keyboard's search key would. The
 * voice test registers a recognition service and grants the microphone permission before launch.
 * It then feeds a result through Robolectric's ShadowSpeechRecognizer.
 */
package tw.com.cydatro.app.modules.search

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.R
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.core.view.components.VoiceWaveView
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.search.result.SearchResultFragment

@RunWith(RobolectricTestRunner::class)
class SearchTest : StubServerTest() {

    @Test
    fun aKeywordTypedOnTheHomeSearchListsItsProducts() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("tb_search")
        assertTrue(driver.screen(), driver.fragments().any { it.trim() == SearchFragment::class.java.name })
        // every hot word of the seed
        assertTrue(driver.screen(), listOf("有機蔬菜", "糙米", "冷壓橄欖油", "綠茶", "燕麥").all { it in driver.texts() })

        val input = driver.views().filterIsInstance<EditText>().first { it.isShown }
        input.setText("糙米")
        // The settle between typing and the search action lets any handling of the text change
        // finish first.
        driver.settle(500)
        // onEditorAction delivers the search key to the field's editor-action listener, which
        // starts the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.settle()

        val results = driver.screen()
        assertTrue(results, driver.fragments().any { it.trim() == SearchResultFragment::class.java.name })
        // The brown rice product shows and an unrelated product does not, so the keyword filtered
        // the results.
        assertTrue(results, "台灣糙米" in driver.texts() && "有機小松菜" !in driver.texts())

        // 刪除 beside the searched word empties the box; 語音 stays
        driver.tap("刪除")
        val result = driver.fragmentInstances().filterIsInstance<SearchResultFragment>().single()
        // The box is looked up inside the result fragment's own view, so an EditText in another
        // fragment is not read.
        assertEquals("", AppDriver.views(result.requireView()).filterIsInstance<EditText>().first().text.toString())
        assertTrue(driver.screen(), driver.views().any { it.isShown && it.contentDescription == "語音" })
    }

    @Test
    fun aSearchedWordStaysInTheHistoryUntilDeleted() {
        // the home's advert opens over the screen at the start; its close button shuts it
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("btnClose").tap("tb_search")
        // No 刪除 here means the history starts empty.
        assertFalse(driver.screen(), "刪除" in driver.texts())

        driver.tap("糙米").back()
        // After one search the word shows both as a hot word and in the history, so it appears at
        // least twice, and 刪除 shows beside it.
        assertTrue(driver.screen(), driver.texts().count { it == "糙米" } >= 2 && "刪除" in driver.texts())

        driver.tap("刪除")
        // 刪除 clears the history, so its button disappears as well.
        assertFalse(driver.screen(), "刪除" in driver.texts())
    }

    @Test
    fun aKeywordWithNoResultsSaysSoOnTheAllTab() {
        // 有機蔬菜 is a hot word of the seed that names no product, article, recipe or event
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("tb_search").tap("有機蔬菜")

        assertTrue(driver.screen(), driver.fragments().any { it.trim() == SearchResultFragment::class.java.name })
        assertTrue(driver.screen(), listOf("找不到相關產品", "找不到相關文章", "找不到相關食譜", "找不到相關活動").all { it in driver.texts() })
    }

    @Test
    fun aSearchOfOnlySpacesOnTheResultsAsksForAKeyword() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("tb_search").tap("有機蔬菜")
        val result = driver.fragmentInstances().filterIsInstance<SearchResultFragment>().single()
        val input = AppDriver.views(result.requireView()).filterIsInstance<EditText>().first()
        // The text is only spaces. The result screen must treat it as no keyword and show the
        // warning.
        input.setText("   ")
        driver.settle(500)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.settle()

        assertTrue(driver.screen(), "請輸入您要查找的關鍵詞！" in driver.texts())
    }

    @Test
    fun theWordsHeardByTheVoiceSearchFillTheSearchBox() {
        // a speech recognizer on the phone, and the microphone allowed
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A recognition service is registered with its intent filter and set in Settings.Secure,
        // so SpeechRecognizer finds one on the device.
        val service = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        Settings.Secure.putString(app.contentResolver, "voice_recognition_service", service.flattenToString())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("tb_search")
        val search = driver.fragmentInstances().filterIsInstance<SearchFragment>().single()

        // the microphone beside the search box (語音) opens the voice dialog; holding its button listens
        driver.tap("語音")
        val wave = driver.views().filterIsInstance<VoiceWaveView>().single()
        // The wave view is drawn once onto a bitmap of at least 1 by 1 pixel, because createBitmap
        // rejects a zero width or height.
        wave.draw(Canvas(Bitmap.createBitmap(maxOf(wave.width, 1), maxOf(wave.height, 1), Bitmap.Config.ARGB_8888)))
        val mic = AppDriver.views(wave.rootView).first { it.id == R.id.record_button }
        // A lone ACTION_DOWN on the record button starts listening. No ACTION_UP is sent, so the
        // button stays held.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        driver.settle(300)
        val heard = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("糙米")) }
        // The latest recognizer the app created is given a result bundle holding 糙米, as if the
        // word had been heard.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard)
        driver.settle()

        // The heard word must appear in the search fragment's input, read through its binding.
        assertEquals("糙米", search.binding.searchInput.text.toString())

        // 清除 beside the heard words empties the box
        driver.tap("清除")
        // 清除 must leave the box empty.
        assertEquals("", search.binding.searchInput.text.toString())
    }
}
