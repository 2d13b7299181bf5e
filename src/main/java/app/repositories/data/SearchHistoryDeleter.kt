package app.repositories.data

import H0.a_2

class SearchHistoryDeleter(val id: Int) : (a_2) -> Unit {
    override fun invoke(connection: a_2) {
        val statement = connection.e0("DELETE FROM search_history WHERE id = ?")
        // The statement is closed in finally, so it is released even when binding or stepping
        // throws.
        try {
            statement.c(1, id.toLong())
            statement.a0()
        } finally {
            statement.close()
        }
    }

}
