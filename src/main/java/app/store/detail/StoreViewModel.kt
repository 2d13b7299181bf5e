/*
 * Holds the store id and its detail state; loadDetail requests the detail for the current id and
 * publishes it through detailState via loadLiveData.
 */
package app.store.detail

import app.api.calls.StoreRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class StoreViewModel(
    val repository: StoreRepository,
) : BaseViewModel() {
    var id: String = ""
    val detailState: StatusLiveData<Any?> = StatusLiveData<Any?>()

    fun loadDetail() = loadLiveData(detailState) { loadStoreDetail(this) }
}
