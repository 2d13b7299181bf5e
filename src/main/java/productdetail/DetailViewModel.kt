package productdetail

import androidx.lifecycle.MutableLiveData
import app.api.ApiResult
import app.api.calls.ProductRepository2
import app.status.StatusLiveData
import app.viewmodel.RepositoryDispatch
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * View model of the product detail screen.
 */
class DetailViewModel(val repository: ProductRepository2) : BaseViewModel() {
    /**
     * The product id, taken from the fragment's "id" argument.
     */
    var productId = 0

    /**
     * List position of the first tabbed section; -1 while the detail has no tabs.
     */
    var tabStartPosition = -1
    val detailState = StatusLiveData<Any?>()
    val title = MutableLiveData<String>()
    /**
     * The member's favourite id of the product, 0 when it is not tracked; the track button sends
     * it back, so a tap adds the product or removes it.
     */
    val favoriteCount = MutableLiveData<Int>()
    val selectedCount get() = favoriteCount

    /**
     * Loads the detail of productId into [liveData]; [onResult] is not called back.
     */
    @Suppress("UNCHECKED_CAST")
    fun load(liveData: StatusLiveData<Any?>, onResult: (Any?) -> Unit) {
        loadLiveData(liveData) { RepositoryDispatch(5, this, null).invoke() as Flow<ApiResult<Any?>> }
    }
}
