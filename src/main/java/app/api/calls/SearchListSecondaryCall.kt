package app.api.calls

import tw.com.cydatro.app.repositories.request.SearchListRequest

class SearchListSecondaryCall(private val repository: SearchRepository) {
    /**
     * Same request type as the primary search, but sent to searchRecipes.
     */
    suspend operator fun invoke(request: SearchListRequest) = repository.api.searchRecipes(request)
}
