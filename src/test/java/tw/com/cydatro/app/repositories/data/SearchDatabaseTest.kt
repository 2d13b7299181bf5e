/*
 * Runs the Room search-history DAO on a real database under Robolectric and checks its ordering,
 * its handling of a repeated keyword and delete by id.
 */
package tw.com.cydatro.app.repositories.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.repositories.data.SearchKeyword
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchDatabaseTest {
    private val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), SearchDatabase::class.java, "shopdata").build()
    private val dao = db.searchHistoryDao

    @After
    fun close() = db.close()

    private fun keywords() = runBlocking { dao.getAll().map { it.keyword } }

    @Test
    fun savedKeywordsListNewestFirstAndARepeatMovesToTheTop() = runBlocking {
        // Inserting milk, eggs, milk leaves two rows, milk then eggs: the repeat does not add a
        // third row and moves milk ahead of eggs.
        for (word in listOf("milk", "eggs", "milk")) dao.insert(SearchKeyword(word))

        assertEquals(listOf("milk", "eggs"), keywords())
    }

    @Test
    fun deleteByIdRemovesOnlyThatKeyword() = runBlocking {
        dao.insert(SearchKeyword("milk"))
        dao.insert(SearchKeyword("eggs"))

        // The id is read back through getAll() because SearchKeyword is built from its keyword
        // alone.
        dao.deleteById(dao.getAll().first { it.keyword == "milk" }.id)

        assertEquals(listOf("eggs"), keywords())
    }
}
