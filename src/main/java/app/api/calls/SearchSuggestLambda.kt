/*
 * A suspend function object that sends a search list request to the API's article search and
 * returns its result.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.SearchListRequest

/**
 * 搜索建议 Lambda
 */
class SearchSuggestLambda(private val repository: SearchRepository) : suspend (SearchListRequest) -> Any? {
    constructor(repository: SearchRepository, continuation: Any?) : this(repository)

    override suspend fun invoke(request: SearchListRequest) = repository.api.searchArticles(request)
}
