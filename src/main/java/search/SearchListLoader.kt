/*
 * Supplies the lazily built paging stream for one search tab of a SearchViewModel, chosen by
 * index. Every branch reads the view model's shared list request and repository, and caches the
 * stream in viewModelScope so that collecting it again reuses the loaded pages instead of fetching
 * them again. Index 0 maps the whole result set through getEntities. Every other index goes
 * through getSections, using a section mapper named by its content type and a call object of its
 * own.
 */
package search

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.api.calls.SearchListLambda
import app.api.calls.SearchListPrimaryCall
import app.api.calls.SearchListSecondaryCall
import app.api.calls.SearchSuggestLambda
import common.SearchResultMapper
import app.mapper.SearchSectionMapper
import app.repository.coroutines.RequestDispatchLambda

// Builds the paged results of one search tab, cached in the view model's scope.
class SearchListLoader(private val viewModel: SearchViewModel, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        val repository = viewModel.repository
        val request = viewModel.getListRequest()
        // An index outside 0 to 3, such as 4, takes the product branch.
        return when (index) {
            0 -> repository.getEntities(
                SearchResultMapper(),
                RequestDispatchLambda(repository, request, null, 18)
            ).cachedIn(viewModel.viewModelScope)
            1 -> repository.getSections(
                request,
                SearchSectionMapper("article"),
                SearchSuggestLambda(repository, null)
            ).cachedIn(viewModel.viewModelScope)
            2 -> repository.getSections(
                request,
                SearchSectionMapper("recipe"),
                SearchListSecondaryCall(repository, null)
            ).cachedIn(viewModel.viewModelScope)
            3 -> repository.getSections(
                request,
                SearchSectionMapper("activity"),
                SearchListLambda(repository, null)
            ).cachedIn(viewModel.viewModelScope)
            else -> repository.getSections(
                request,
                SearchSectionMapper("product"),
                SearchListPrimaryCall(repository, null)
            ).cachedIn(viewModel.viewModelScope)
        }
    }
}
