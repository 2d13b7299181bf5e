package app.ui

import app.api.ApiResult
import app.api.calls.ProductRepository2
import app.status.StatusLiveData
import app.viewmodel.RepositoryDispatch
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.flow.Flow

class RepositoryViewModel(val repository: ProductRepository2) : BaseViewModel() {

    val listState = StatusLiveData<Any?>()
    /**
     * The page counter and the last update time both start at zero.
     */
    var page = 0
    var lastUpdated = 0L

    /**
     * Loads the product index (its categories and sections) into [liveData]; [onResult] is not
     * called back.
     */
    @Suppress("UNCHECKED_CAST")
    fun load(liveData: StatusLiveData<Any?>, onResult: (Any?) -> Unit) {
        loadLiveData(liveData) { RepositoryDispatch(4, this, null).invoke() as Flow<ApiResult<Any?>> }
    }
}
