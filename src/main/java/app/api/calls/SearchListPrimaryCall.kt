/*
 * Wraps the product search endpoint as a suspend function of one search list request.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.SearchListRequest

class SearchListPrimaryCall(private val repository: SearchRepository) : suspend (SearchListRequest) -> Any? {
    /**
     * Discards continuation and delegates to the primary constructor.
     */
    constructor(repository: SearchRepository, continuation: Any?) : this(repository)

    override suspend fun invoke(request: SearchListRequest) = repository.api.searchProducts(request)
}
