/*
 * Deletes the one search_history row whose id matches, when invoked with an open database.
 */
package app.repositories.data

import androidx.sqlite.db.SupportSQLiteDatabase

class SearchHistoryDeleter(val id: Int) : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        val statement = db.compileStatement("DELETE FROM search_history WHERE id = ?")
        try {
            statement.bindLong(1, id.toLong())
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }

}
