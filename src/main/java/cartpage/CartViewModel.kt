package cartpage

import app.api.ApiResult
import app.api.calls.CartRepository2
import app.status.StatusLiveData
import app.viewmodel.RepositoryDispatch
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The cart tab: the member's carts, one group per cart type.
 */
class CartViewModel(val repository: CartRepository2) : BaseViewModel() {

    /**
     * The cart index mapped into its rows, with the total item count.
     */
    val page = StatusLiveData<Any?>()

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchIndex(): Flow<ApiResult<Any?>> =
        RepositoryDispatch(12, this, null).invoke() as Flow<ApiResult<Any?>>
}
