/*
 * Wraps the recipe search endpoint as a suspend function of one search list request.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.SearchListRequest

class SearchListSecondaryCall(private val repository: SearchRepository) : suspend (SearchListRequest) -> Any? {
    /**
     * Discards continuation and delegates to the primary constructor.
     */
    constructor(repository: SearchRepository, continuation: Any?) : this(repository)

    override suspend fun invoke(request: SearchListRequest) = repository.api.searchRecipes(request)
}
