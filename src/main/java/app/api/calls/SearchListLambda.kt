package app.api.calls

import tw.com.cydatro.app.repositories.request.SearchListRequest

/**
 * 搜索列表 Lambda
 */
class SearchListLambda(private val repository: SearchRepository) {
    /**
     * Each call makes one searchActivities request and does not use a pager flow.
     */
    suspend operator fun invoke(request: SearchListRequest) = repository.api.searchActivities(request)
}
