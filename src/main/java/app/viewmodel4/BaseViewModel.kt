/*
 * Base ViewModel with a helper that collects an API result flow into a StatusLiveData. When
 * cleared, it prunes LiveData without observers from the shared AnalyticsTracker map.
 */
package app.viewmodel4

import app.analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.status.ResultStatus
import app.status.StatusLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    fun <T> loadLiveData(
        liveData: StatusLiveData<T>,
        data: suspend () -> Any?
    ) {
        // The supplier's result is cast to a flow in viewModelScope, so collection stops when the
        // model is cleared. LOADING is posted before the first emission, and collectLatest drops
        // handling of an older result when a newer one arrives.
        viewModelScope.launch {
            (data.invoke() as Flow<ApiResult<T>>)
                .onStart { liveData.setStatus(ResultStatus.LOADING) }
                .collectLatest { result ->
                    when(result.status) {
                        // A success publishes only the data; statuses other than SUCCESS and ERROR
                        // are ignored.
                        ResultStatus.SUCCESS -> liveData.value = result.data
                        ResultStatus.ERROR -> {
                            val code = result.status.code
                            // An error result must carry a message, or this throws inside the
                            // coroutine.
                            val message = result.status.message!!
                            val status = ResultStatus.ERROR
                            status.code = code
                            status.message = message
                            liveData.setStatus(status)
                        }
                        else -> {}
                    }
                }
        }
    }

    public final override fun onCleared() {
        // The map is shared, so clearing any one view model prunes every group, including groups
        // belonging to other screens.
        for ((_, liveDataGroup) in AnalyticsTracker.liveDataMap) {
            // Drop every LiveData that no longer has observers
            val iterator = liveDataGroup.entries.iterator()
            // Removing through the iterator lets entries be dropped during the loop without a
            // concurrent modification error.
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (!entry.value.hasObservers()) {
                    iterator.remove()
                }
            }
        }
    }
}
