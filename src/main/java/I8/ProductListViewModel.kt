package I8

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.api.calls.ProductListLambda
import app.api.calls.ProductRepository2
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import tw.com.cydatro.app.repositories.request.ProductListRequest

/**
 * View model of the product list: the request with its category, filters and sort, and the pager
 * built on it.
 */
class ProductListViewModel(val repository: ProductRepository2) : BaseViewModel() {
    val request = ProductListRequest(filters = null, keyword = null, category = 0, sort = 0, offset = 0, limit = 20)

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

    /**
     * Emits when the list should be refreshed from the top.
     */
    val reloadEvent = MutableSharedFlow<Unit>()

    val pagingData by lazy {
        repository.createPagerWithRequest(request, ProductListLambda(repository))
            .cachedIn(viewModelScope)
    }
}
