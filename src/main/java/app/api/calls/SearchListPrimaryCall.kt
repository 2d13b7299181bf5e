package app.api.calls

import tw.com.cydatro.app.repositories.request.SearchListRequest

class SearchListPrimaryCall(private val repository: SearchRepository) {
    /**
     * Forwards the request unchanged to searchProducts; no local caching or mapping.
     */
    suspend operator fun invoke(request: SearchListRequest) = repository.api.searchProducts(request)
}
