package I8

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.Identifiable
import app.api.onSuccess
import app.api.calls.ProductListLambda
import app.api.calls.ProductRepository2
import app.repository.coroutines.RequestDispatchLambda
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import tw.com.cydatro.app.repositories.request.ProductListRequest
import tw.com.cydatro.app.repositories.response.CountResult

/**
 * View model of the product list: the request with its category, filters and sort, and the pager
 * built on it.
 */
class ProductListViewModel(val repository: ProductRepository2) : BaseViewModel() {
    val request = ProductListRequest(filters = null, keyword = null, category = 0, sort = 0, offset = 0, limit = 20)

    /**
     * The request's category and filters, as the screen's arguments, the shared category and the
     * filter popup set them.
     */
    val filters = Filters()

    /**
     * True until the fragment has applied its arguments once.
     */
    var fragment = true
    var currentMenuId = 0

    /**
     * The sort index shown on the sort button.
     */
    val offset = MutableLiveData(0)
    val categoryName = MutableLiveData<String>()
    val totalCount = MutableLiveData<Int>()

    /**
     * Emits when the list should be refreshed from the top.
     */
    val reloadEvent = MutableSharedFlow<Unit>()

    val pagingData by lazy {
        repository.createPagerWithRequest(request, ProductListLambda(repository))
            .cachedIn(viewModelScope)
    }

    /**
     * Asks the server how many products the request matches, for the count above the list.
     */
    fun loadCount() {
        viewModelScope.launch {
            repository.flow(RequestDispatchLambda(16, repository, request)).collect { result ->
                result.onSuccess { totalCount.value = (it as CountResult).total }
            }
        }
    }

    inner class Filters {
        fun setCategory(id: Int) {
            request.category = id
        }

        fun setFilters(map: Map<String, List<Int>>?) {
            request.filters = map
        }

        fun getFilters(): Map<String, List<Int>>? = request.filters

        @Suppress("UNCHECKED_CAST")
        val pages: LiveData<PagingData<Identifiable>> by lazy {
            (pagingData as kotlinx.coroutines.flow.Flow<PagingData<Identifiable>>).asLiveData()
        }
    }
}

/**
 * The product list paged over the request behind filters; the pager is kept in its view model's
 * scope, so the list survives view re-creation.
 */
fun ProductRepository2.getProductList(filters: ProductListViewModel.Filters): LiveData<PagingData<Identifiable>> =
    filters.pages
