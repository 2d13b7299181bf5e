package soldout

import app.api.calls.OrderRepository
import app.status.StatusLiveData
import app.viewmodel.RepositoryDispatch
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.response.SoldOutResult

/**
 * The sold-out items of an order. Setting id loads them into result.
 */
class ListAdapterState(@JvmField val repository: OrderRepository) : BaseViewModel() {

    @JvmField
    val result = StatusLiveData<SoldOutResult>()

    var id: Int = 0
        set(value) {
            field = value
            loadLiveData(result, RepositoryDispatch(17, this, null))
        }
}
