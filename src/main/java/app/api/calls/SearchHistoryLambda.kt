/*
 * Loads the search index from the API, then reads the saved keywords from the local dao and
 * attaches them to the response as its history list.
 */
package app.api.calls

import net.dornelor.library.core.api.ApiResponse
import tw.com.cydatro.app.repositories.models.SearchModel
import tw.com.cydatro.app.repositories.response.SearchIndexResult

/**
 * 搜索历史 Lambda
 */
class SearchHistoryLambda(private val repository: SearchRepository) : suspend () -> Any? {
    constructor(repository: SearchRepository, continuation: Any?) : this(repository)

    override suspend fun invoke(): ApiResponse<SearchIndexResult> {
        val response = repository.api.getSearchIndex()
        // Read-only query, not wrapped in a transaction
        val keywords = repository.dao.getAll()
        val histories = keywords.map { entity ->
            SearchModel.Keyword(entity.id, entity.keyword)
        }.toMutableList()
        // If the response carries no data, the keywords are read but dropped, and the response is
        // returned unchanged.
        response.data?.let {
            it.histories = histories
        }
        return response
    }
}
