package app.repositories.data

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import tw.com.cydatro.app.repositories.data.SearchDatabase_Impl

class SearchDatabaseOpenCallback(val database: SearchDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase)  {

            db.execSQL(
                """CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"""
            )
            // The unique index lets each keyword appear only once in search_history.
            db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_keyword` ON `search_history` (`keyword`)""")
            db.execSQL("""CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)""")
            // This stored value is the same string as the identity hash SearchDatabase_Impl passes to
            // RoomOpenHelper; keep the two identical when the schema changes.
            db.execSQL("""INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd85bb12607c8c0a51c78b38ba9823e93')""")
        }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(
            "DROP TABLE IF EXISTS `search_history`")
        }

    override fun onCreate(db: SupportSQLiteDatabase) {
        }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // Keeps the open database and sets up the invalidation tracker's temp table and triggers.
        database.onOpened(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // Do nothing here
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        val triggerNames: List<String> = db.query(
            "SELECT name FROM sqlite_master WHERE type = 'trigger'")
            .use { cursor ->
                buildList {
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }

        for (triggerName in triggerNames) {
            // Only triggers with this prefix are dropped; all other triggers are kept.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }


    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The expected schema must match the CREATE statements in createAllTables() column for column: keyword
        // at primary-key position 0, id at 1.
        val columns: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        columns["keyword"] = TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeys: MutableSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        val indices: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        indices.add(TableInfo.Index("index_search_history_keyword", true, listOf<String>("keyword"), listOf<String>("ASC")))
        val _info = TableInfo("search_history", columns, foreignKeys, indices)

        // Reads the columns, foreign keys and CREATE INDEX indexes the database has now.
        val _existing = TableInfo.read(db, "search_history")
        // On a mismatch, both the expected and found descriptions go into the result message.
        if (!_info.equals(_existing)) {
            return RoomOpenHelper.ValidationResult(false,
                "search_history(tw.com.cydatro.app.repositories.data.SearchKeyword).\n Expected:\n" + _info +
                        "\n Found:\n" + _existing)
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
