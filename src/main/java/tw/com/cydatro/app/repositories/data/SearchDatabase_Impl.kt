/*
 * Concrete SearchDatabase that wires Room to SQLite and serves the search-history store.
 * createOpenHelper builds the SQLite helper around SearchDatabaseOpenCallback, which calls
 * onOpened after each open; onOpened records the handle and starts the invalidation tracker, which
 * watches only the search_history table. clearAllTables wipes that table, then compacts the file,
 * and the store is built lazily on first access.
 */
package tw.com.cydatro.app.repositories.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import search.SearchHistoryDao_Impl
import app.repositories.data.SearchDatabaseOpenCallback
import app.repositories.data.SearchHistoryStore

public class SearchDatabase_Impl : SearchDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so each database instance creates one store, on first
   * use, bound to this database.
   */
  private val daoLazy: Lazy<SearchHistoryStore> = lazy { SearchHistoryDao_Impl(this) }

  /**
   * The factory from the Room configuration creates the helper, so the file name and driver follow
   * whatever the builder set.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The first hash is also stored in room_master_table by SearchDatabaseOpenCallback; keep the
    // two identical when the schema changes.
    val _openCallback = RoomOpenHelper(config, SearchDatabaseOpenCallback(this),
        "d85bb12607c8c0a51c78b38ba9823e93", "dcf9e0d20c5abdf493d08da181deb096")
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Called by the open callback each time the database is opened.
   */
  internal fun onOpened(db: SupportSQLiteDatabase) {
    // The handle is stored before the tracker starts so the tracker works on the database that was
    // just opened.
    mDatabase = db
    internalInitInvalidationTracker(db)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mutableMapOf(), mutableMapOf(), "search_history")

  public override fun clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `search_history`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint runs after the transaction ends so the deletions reach the main file;
      // VACUUM is skipped inside an outer transaction because SQLite forbids it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * No auto-migrations are defined, so schema changes rely on any migrations the builder was
   * given.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = ArrayList()

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    // The store needs no type converters, so its list is empty.
    _typeConvertersMap.put(SearchHistoryStore::class.java, emptyList())
    return _typeConvertersMap
  }

  public override val searchHistoryDao: SearchHistoryStore by daoLazy
}
