package exhibition

import androidx.lifecycle.MutableLiveData
import app.api.ApiResult
import app.api.calls.StockRepository
import app.status.StatusLiveData
import app.viewmodel.RepositoryDispatch
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.flow.Flow

class ExhibitionDetailViewModel(val repository: StockRepository) : BaseViewModel() {
    /**
     * The exhibition id, taken from the fragment's "id" argument.
     */
    var counter = 0
    val loadState = StatusLiveData<Any?>()

    /**
     * The toolbar title.
     */
    val resultLiveData = MutableLiveData<String>()

    /**
     * Loads the exhibition [id] with its items; the request reads the id from counter.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchDetail(id: Int): Flow<ApiResult<Any?>> {
        counter = id
        return RepositoryDispatch(26, this, null).invoke() as Flow<ApiResult<Any?>>
    }
}
