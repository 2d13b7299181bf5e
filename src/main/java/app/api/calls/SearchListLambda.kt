/*
 * A suspend function object that passes a search list request to the API's activity search and
 * returns its result.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.SearchListRequest

/**
 * 搜索列表 Lambda
 */
class SearchListLambda(private val repository: SearchRepository) : suspend (SearchListRequest) -> Any? {
    constructor(repository: SearchRepository, continuation: Any?) : this(repository)

    override suspend fun invoke(request: SearchListRequest) = repository.api.searchActivities(request)
}
