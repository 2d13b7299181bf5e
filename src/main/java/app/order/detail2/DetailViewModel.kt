/*
 * Holds state for an order detail screen: a result string, a status live-data and the searchText
 * to look up. fetchDetail hands this view model to a RepositoryDispatch and runs it.
 */
package app.order.detail2

import androidx.lifecycle.MutableLiveData
import app.api.calls.StoreOrderRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import app.viewmodel.RepositoryDispatch

class DetailViewModel(
    val repository: StoreOrderRepository
) : BaseViewModel() {
    @JvmField
    val result = MutableLiveData("")

    val statusData = StatusLiveData<Any?>()
    var searchText = ""

    /**
     * The in-store purchase whose id is [searchText].
     */
    suspend fun fetchDetail() = RepositoryDispatch(21, this).invoke()
}
