package app.store.detail

import app.api.calls.ApiRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class StoreViewModel(
    val repository: ApiRepository,
) : BaseViewModel() {
    /**
     * Starts empty. loadStoreDetail sends whatever value this holds when it runs.
     */
    var id: String = ""
    val detailState: StatusLiveData<Any?> = StatusLiveData<Any?>()
}
