package app.repositories.data

/**
 * Keywords the user searched for, newest first.
 */
interface SearchHistoryStore {
    suspend fun getAll(): List<SearchKeyword>

    /**
     * A keyword already in the history replaces its old row, so it moves to the top.
     */
    suspend fun insert(keyword: SearchKeyword)

    suspend fun deleteById(id: Int)
}
