package app.ui

import app.api.calls.ProductRepository2
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class RepositoryViewModel(val repository: ProductRepository2) : BaseViewModel() {

    val listState = StatusLiveData<Any?>()
    /**
     * The page counter and the last update time both start at zero.
     */
    var page = 0
    var lastUpdated = 0L
}
