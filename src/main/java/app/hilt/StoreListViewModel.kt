package app.hilt

import app.api.calls.ApiRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.request.StoreListRequest

class StoreListViewModel(
    val repository: ApiRepository
) : BaseViewModel() {

    /**
     * The request is built once with fixed starting values.
     */
    val request = StoreListRequest(0, -1, 0, 0, 0.0, 0.0)
    val loadEvents = StatusLiveData<Any?>()

    val pagingFlow by lazy {
        // Built lazily, once per view model, so every collection shares one flow.
        createPagingFlow(request) { repository.getStoreList() }
    }
}
