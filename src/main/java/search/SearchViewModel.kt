/*
 * Holds the search screen's state: the current keyword, a status live data for events, and one
 * lazily created paging stream per result tab, all built from a single shared list request.
 * History inserts and count queries run on demand through the repository. An insert reports its
 * outcome as an emitted value instead of throwing.
 */
package search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.api.ApiResult
import app.api.calls.SearchRepository
import app.exchange.fragment.DefaultValueFactory
import app.repositories.data.SearchKeyword
import app.repository.coroutines.RequestDispatchLambda
import app.status.StatusLiveData
import app.viewmodel.RepositoryDispatch
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.flow.Flow
import tw.com.cydatro.app.repositories.request.SearchCountRequest
import tw.com.cydatro.app.repositories.request.SearchListRequest

class SearchViewModel(val repository: SearchRepository) :
    BaseViewModel() {

    /**
     * Created once on first access, and getListRequest casts it to SearchListRequest, so the tab
     * loaders and the count queries share the same instance.
     */
    private val listRequest by lazy(DefaultValueFactory(6))

    val keywordLive = MutableLiveData<String>("")

    val events = StatusLiveData<Any?>()

    /**
     * The search page: hot words and the local history.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getFetchEvents(): Flow<ApiResult<Any?>> =
        RepositoryDispatch(11, this, null).invoke() as Flow<ApiResult<Any?>>

    // Stores the keyword in the history; emits Unit on success and 0 on failure
    fun getKeywordResults(keyword: String) =
        liveData<Any> {
            try {
                repository.dao.insert(SearchKeyword(keyword))
                emit(Unit)
            } catch (e: Exception) {
                emit(0)
            }
        }

    fun getCountResults(type: String) =
        run {
            // The count request takes its keyword from the shared list request, not from
            // keywordLive.
            val request = SearchCountRequest(getListRequest().keyword, type)
            repository.request(RequestDispatchLambda(repository, request, null, 17))
        }

    val allResults by lazy(SearchListLoader(this, 0))

    val articleResults by lazy(SearchListLoader(this, 1))

    val recipeResults by lazy(SearchListLoader(this, 2))

    val activityResults by lazy(SearchListLoader(this, 3))

    val productResults by lazy(SearchListLoader(this, 4))

    fun getListRequest(): SearchListRequest = listRequest as SearchListRequest
}
