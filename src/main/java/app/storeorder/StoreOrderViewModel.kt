/*
 * Holds the store-order paging state: pagingData is built once, on first access, from the
 * repository and the shared searchParams map.
 */
package app.storeorder

import app.api.calls.StoreOrderRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class StoreOrderViewModel(
    val repository: StoreOrderRepository,
) : BaseViewModel() {

    val searchParams by lazy { HashMap<String, Any>() }

    val status = StatusLiveData<Any?>()

    val pagingData by lazy { repository.storeOrderPagingFlow(searchParams) }
}
