/*
 * View model for the store content screen, exposing an observable text that starts as an empty
 * string.
 */
package storecontent

import androidx.lifecycle.MutableLiveData
import app.api.calls.StoreOrderRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class ContentViewModel(
    repository: StoreOrderRepository
) : BaseViewModel() {

    val text = MutableLiveData("")

    init {
        // Constructed without keeping a reference.
        StatusLiveData<Any?>()
    }
}
