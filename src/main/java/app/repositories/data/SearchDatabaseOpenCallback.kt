package app.repositories.data

import H0.a_2
import c0.g_2
import com.google.android.gms.internal.measurement.J1_2
import kotlin.concurrent.withLock
import app.order.detail2.i_2
import tw.com.cydatro.app.repositories.data.SearchDatabase_Impl

class SearchDatabaseOpenCallback(val database: SearchDatabase_Impl) : g_2(1,
    "d85bb12607c8c0a51c78b38ba9823e93", "dcf9e0d20c5abdf493d08da181deb096") {
    override fun a(connection: a_2)  {

            i_2.d(
                connection,
                """CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"""
            )
            // The unique index lets each keyword appear only once in search_history.
            i_2.d(connection, """CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_keyword` ON `search_history` (`keyword`)""")
            i_2.d(connection, """CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)""")
            // This stored value is the same string as the first hash passed to the constructor;
            // keep the two identical when the schema changes.
            i_2.d(connection, """INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd85bb12607c8c0a51c78b38ba9823e93')""")
        }

    override fun b(connection: a_2) {
        i_2.d(
            connection, "DROP TABLE IF EXISTS `search_history`")
        }

    override fun c(connection: a_2) {
        }

    override fun d(connection: a_2) {
        val tracker = database.f
        val config = tracker.b
        // The setup below changes the schema, so it runs only when the connection is not
        // query-only.
        val queryOnly: Boolean = connection.e0("PRAGMA query_only").use { stmt ->
            stmt.a0()
            stmt.z()
        }

        if (!queryOnly) {
            i_2.d(connection, "PRAGMA temp_store = MEMORY")
            i_2.d(connection, "PRAGMA recursive_triggers = 1")
            // Dropping first means the CREATE below always builds an empty log, even if a non-TEMP
            // copy survived an earlier open.
            i_2.d(connection, "DROP TABLE IF EXISTS room_table_modification_log")
            var tempTable = "TEMP"
            // When config.c is false, the log table is created as an ordinary table instead of a
            // TEMP one.
            if (!config.c) {
                tempTable = tempTable.replace("TEMP", "")
            }
            i_2.d(
                connection,
                "CREATE $tempTable TABLE IF NOT EXISTS" +
                        " room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT" +
                        " NULL DEFAULT 0)"
            )
            val syncState = config.g
            syncState.a.withLock { syncState.d = true }
        }

        // Only takes and releases the tracker's lock
        synchronized(tracker.g) {
        }
    }

    override fun e(connection: a_2) {
        // Do nothing here
    }

    override fun f(connection: a_2) {
        val triggerNames: List<String> = connection.e0(
            "SELECT name FROM sqlite_master WHERE type = 'trigger'")
            .use { stmt ->
                buildList {
                    while (stmt.a0()) {
                        add(stmt.R(0))
                    }
                }
            }

        for (triggerName in triggerNames) {
            // Only triggers with this prefix are dropped; all other triggers are kept.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                i_2.d(connection, "DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }


    override fun g(connection: a_2): n2.a_2 {
        // The expected schema must match the CREATE statements in a() column for column: keyword
        // at primary-key position 0, id at 1.
        val columns: MutableMap<String, E0.h> = LinkedHashMap<String, E0.h>()
        columns["keyword"] = E0.h("keyword", "TEXT", true, 0, null, 1)
        columns["id"] = E0.h("id", "INTEGER", true, 1, null, 1)
        val foreignKeys: MutableSet<E0.i_2> = LinkedHashSet<E0.i_2>()
        val indices: MutableSet<E0.j_2> = LinkedHashSet<E0.j_2>()
        indices.add(E0.j_2("index_search_history_keyword", true, listOf<String>("keyword"), listOf<String>("ASC")))
        val _info: E0.k_2 = E0.k_2(columns, foreignKeys, indices)

        val existingColumns: Map<String, E0.h> = connection.e0("PRAGMA table_info(`search_history`)").use { stmt ->
            if (!stmt.a0()) {
                return@use emptyMap()
            }
            val nameIndex = J1_2.d(stmt, "name")
            val typeIndex = J1_2.d(stmt, "type")
            val notNullIndex = J1_2.d(stmt, "notnull")
            val primaryKeyIndex = J1_2.d(stmt, "pk")
            val defaultValueIndex = J1_2.d(stmt, "dflt_value")
            buildMap {
                do {
                    val name = stmt.R(nameIndex)
                    val type = stmt.R(typeIndex)
                    val notNull = stmt.getLong(notNullIndex) != 0L
                    val primaryKeyPosition = stmt.getLong(primaryKeyIndex).toInt()
                    val defaultValue = if (stmt.isNull(defaultValueIndex)) null else stmt.R(defaultValueIndex)
                    put(name, E0.h(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                } while (stmt.a0())
            }
        }

        val existingForeignKeys: Set<E0.i_2> = connection.e0("PRAGMA foreign_key_list(`search_history`)").use { stmt ->
            val idIndex = J1_2.d(stmt, "id")
            val seqIndex = J1_2.d(stmt, "seq")
            val tableIndex = J1_2.d(stmt, "table")
            val onDeleteIndex = J1_2.d(stmt, "on_delete")
            val onUpdateIndex = J1_2.d(stmt, "on_update")
            val references = E0.g_2.a(stmt)
            // The statement is reset so the loop below reads every row again from the start.
            stmt.reset()
            buildSet {
                while (stmt.a0()) {
                    // Only the first row of each foreign key is read; its columns come from the references
                    if (stmt.getLong(seqIndex) != 0L) {
                        continue
                    }
                    val id = stmt.getLong(idIndex).toInt()
                    val columnNames = ArrayList<String>()
                    val referenceColumnNames = ArrayList<String>()
                    val matching = references.filter { it.r == id }
                    for (reference in matching) {
                        columnNames.add(reference.t)
                        referenceColumnNames.add(reference.u)
                    }
                    add(E0.i_2(stmt.R(tableIndex), stmt.R(onDeleteIndex), stmt.R(onUpdateIndex), columnNames, referenceColumnNames))
                }
            }
        }

        val existingIndices: Set<E0.j_2>? = connection.e0("PRAGMA index_list(`search_history`)").use { stmt ->
            val nameIndex = J1_2.d(stmt, "name")
            val originIndex = J1_2.d(stmt, "origin")
            val uniqueIndex = J1_2.d(stmt, "unique")
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                return@use null
            }
            buildSet {
                while (stmt.a0()) {
                    // Only indexes with origin "c", those made by CREATE INDEX, are compared;
                    // indexes built for constraints are skipped.
                    if ("c" != stmt.R(originIndex)) {
                        continue
                    }
                    val index = E0.g_2.b(connection, stmt.R(nameIndex), stmt.getLong(uniqueIndex) == 1L)
                        ?: return@use null
                    add(index)
                }
            }
        }

        val _existing: E0.k_2 = E0.k_2(existingColumns, existingForeignKeys, existingIndices)
        // On a mismatch, both the expected and found descriptions go into the result message.
        if (!_info.equals(_existing)) {
            return n2.a_2(false,
                "search_history(tw.com.cydatro.app.repositories.data.SearchKeyword).\n Expected:\n" + _info +
                        "\n Found:\n" + _existing)
        }
        return n2.a_2(true, null)
    }
}
