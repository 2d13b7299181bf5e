/*
 * Holds a StatusRepository and a StatusLiveData store; fetchOrder passes kind 23 and this view
 * model to RepositoryDispatch and casts what that returns to a flow of ApiResult.
 */
package app.hilt.fragment

import app.api.ApiResult
import app.api.calls.StatusRepository
import app.status.StatusLiveData
import app.viewmodel.RepositoryDispatch
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.flow.Flow

class RepositoryViewModel(
    val repository: StatusRepository
) : BaseViewModel() {

    val store = StatusLiveData<Any?>()


    var counter = 0

    /**
     * The cashier result of order counter, mapped into its rows.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchOrder(): Flow<ApiResult<Any?>> =
        RepositoryDispatch(23, this, null).invoke() as Flow<ApiResult<Any?>>
}
