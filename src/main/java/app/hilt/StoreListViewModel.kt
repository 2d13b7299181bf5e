/*
 * Holds the store list request, a status live data for loading regions, and a paging flow that is
 * built from the request on first access and cached in viewModelScope so that collectors share the
 * loaded pages.
 */
package app.hilt

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.api.Transformer
import app.api.calls.StoreListCall
import app.api.calls.StoreRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.request.StoreListRequest
import tw.com.cydatro.app.repositories.response.StoreIndexResult

class StoreListViewModel(
    val repository: StoreRepository
) : BaseViewModel() {

    /**
     * Its type is overwritten by the screen before pagingFlow is first read.
     */
    val request = StoreListRequest(0, -1, 0, 0, 0.0, 0.0)
    val loadEvents = StatusLiveData<Any?>()

    val pagingFlow by lazy {
        repository.createPagerWithRequest(request, StoreListCall(repository)).cachedIn(viewModelScope)
    }

    /**
     * Loads the store regions into loadEvents; the list starts paging once they are in.
     */
    fun loadRegions() = loadLiveData(loadEvents) {
        repository.createFlow(Transformer { (it as StoreIndexResult).regions }) { repository.api.getStoreIndex() }
    }
}
