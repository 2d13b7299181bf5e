package tw.com.cydatro.app.repositories.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import search.SearchDatabaseOpenDelegate
import search.SearchHistoryDao_Impl
import app.repositories.data.SearchHistoryStore

public class SearchDatabase_Impl : SearchDatabase() {
  private val daoLazy: Lazy<SearchHistoryStore> = lazy { SearchHistoryDao_Impl(this) }

  /**
   * Creates, validates and migrates the schema when the database is first opened.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegateMarker = SearchDatabaseOpenDelegate(this)

  /**
   * Registers search_history so that observers of queries on it are told when its rows change.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mutableMapOf(), mutableMapOf(), "search_history")

  public override fun clearAllTables() {
    // Throws if called on the main thread, since clearing does blocking disk work.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Deleting inside the transaction commits the clear as a single change.
      _db.execSQL("DELETE FROM `search_history`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs after the transaction ends so the write-ahead log is folded into the main file before
      // VACUUM reclaims space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = ArrayList()

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The search history store needs no type converters.
    _typeConvertersMap.put(SearchHistoryStore::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * One store per database, created on first access and reused after that.
   */
  public override val searchHistoryDao: SearchHistoryStore by daoLazy
}
