package app.cart.fail

import app.api.ApiResult
import app.api.calls.StatusRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.flow.Flow
import tw.com.cydatro.app.repositories.response.CashierInfo

/**
 * The order whose payment did not go through, and its cashier details.
 */
class StepState(val repository: StatusRepository) : BaseViewModel() {

    /**
     * The order id, read from the screen's "id" argument.
     */
    @JvmField
    var counter = 0

    @JvmField
    val cashierInfo = StatusLiveData<CashierInfo>()

    /**
     * Loads liveData from a repository request that answers with a flow of results.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> launch(liveData: StatusLiveData<T>, request: suspend () -> Any?) =
        loadLiveData(liveData) { request() as Flow<ApiResult<T>> }
}
