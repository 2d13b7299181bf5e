/*
 * Room implementation of SearchHistoryStore over the search_history table, with suspend functions
 * run through CoroutinesRoom on the given database. getAll reads every row, highest id first.
 * insert writes through an insertion adapter, and deleteById hands the delete to
 * SearchHistoryDeleter. Both writes run inside a transaction.
 */
package search

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.repositories.data.SearchHistoryDeleter
import app.repositories.data.SearchHistoryStore
import app.repositories.data.SearchKeyword
import java.util.concurrent.Callable

public class SearchHistoryDao_Impl(
  private val __db: RoomDatabase,
) : SearchHistoryStore {
  private val __insertionAdapterOfSearchKeyword: EntityInsertionAdapter<SearchKeyword> =
      object : EntityInsertionAdapter<SearchKeyword>(__db) {
    // nullif stores an id of 0 as NULL, leaving the column's value to SQLite; any other id is
    // kept, and OR REPLACE replaces a conflicting row. For example, id 0 is stored as NULL and id
    // 7 as 7.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `search_history` (`keyword`,`id`) VALUES (?,nullif(?, 0))"

    protected override fun bind(statement: SupportSQLiteStatement, entity: SearchKeyword) {
      statement.bindString(1, entity.keyword)
      statement.bindLong(2, entity.id.toLong())
    }
  }

  public override suspend fun getAll(): List<SearchKeyword> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_history ORDER BY id DESC", 0)
    // Lets cancelling the calling coroutine cancel the query.
    val _cancellationSignal = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable {
      val _cursor = query(__db, _statement, false, null)
      try {
        val _keywordIndex = getColumnIndexOrThrow(_cursor, "keyword")
        val _idIndex = getColumnIndexOrThrow(_cursor, "id")
        val _result = ArrayList<SearchKeyword>(_cursor.count)
        while (_cursor.moveToNext()) {
          // The constructor takes only the keyword, so id is set afterwards.
          val _item = SearchKeyword(_cursor.getString(_keywordIndex))
          _item.id = _cursor.getInt(_idIndex)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even if reading throws, closing the cursor and returning the statement to Room's
        // pool.
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun insert(keyword: SearchKeyword) {
    CoroutinesRoom.execute(__db, true, Callable {
      // Without setTransactionSuccessful before endTransaction, the write is rolled back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfSearchKeyword.insert(keyword)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }

  public override suspend fun deleteById(id: Int) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        SearchHistoryDeleter(id).invoke(__db.openHelper.writableDatabase)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }
}
