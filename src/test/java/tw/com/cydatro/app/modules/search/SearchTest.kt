package tw.com.cydatro.app.modules.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.search.result.SearchResultFragment

@RunWith(RobolectricTestRunner::class)
class SearchTest : StubServerTest() {

    @Test
    fun aKeywordTypedOnTheHomeSearchListsItsProducts() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("tb_search")
        assertTrue(driver.screen(), driver.fragments().any { it.trim() == SearchFragment::class.java.name })
        assertTrue(driver.screen(), "有機蔬菜" in driver.texts())

        val input = driver.views().filterIsInstance<EditText>().first { it.isShown }
        input.setText("糙米")
        driver.settle(500)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.settle()

        val results = driver.screen()
        assertTrue(results, driver.fragments().any { it.trim() == SearchResultFragment::class.java.name })
        assertTrue(results, "台灣糙米" in driver.texts() && "有機小松菜" !in driver.texts())
    }

    @Test
    fun aSearchedWordStaysInTheHistoryUntilDeleted() {
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("tb_search")
        assertFalse(driver.screen(), "刪除" in driver.texts())

        driver.tap("糙米").back()
        assertTrue(driver.screen(), driver.texts().count { it == "糙米" } >= 2 && "刪除" in driver.texts())

        driver.tap("刪除")
        assertFalse(driver.screen(), "刪除" in driver.texts())
    }
}
