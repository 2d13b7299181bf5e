package app.order.detail2

import androidx.lifecycle.MutableLiveData
import app.api.calls.StoreOrderRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class DetailViewModel(
    val repository: StoreOrderRepository
) : BaseViewModel() {
    /**
     * Starts with an empty string instead of having no value.
     */
    val results = MutableLiveData("")

    val statusData = StatusLiveData<Any?>()
    var searchText = ""
}
