/*
 * Abstract Room database that exposes a single search-history store, implemented by the generated
 * subclass.
 */
package tw.com.cydatro.app.repositories.data

import androidx.room.RoomDatabase
import app.repositories.data.SearchHistoryStore

abstract class SearchDatabase : RoomDatabase() {
    abstract val searchHistoryDao: SearchHistoryStore
}
