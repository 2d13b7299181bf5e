package topic.detail

import androidx.lifecycle.MutableLiveData
import app.api.ApiResult
import app.api.calls.ListRepository
import app.checkout.view.TimedEntry
import app.status.StatusLiveData
import app.viewmodel.RepositoryDispatch
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * View model of the topic detail screen: the topic's header entry and its product list.
 */
class TabDataSource(val repository: ListRepository) : BaseViewModel() {
    /**
     * The topic id, taken from the fragment's "id" argument.
     */
    var counter = 0
    val state = StatusLiveData<Any?>()
    val entry = MutableLiveData<TimedEntry?>()

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchData(): Flow<ApiResult<Any?>> =
        RepositoryDispatch(18, this, null).invoke() as Flow<ApiResult<Any?>>
}
