package observers

import androidx.lifecycle.Observer
import app.status.ResultStatus
import app.status.StatusLiveData
import app.ui.base.BaseBindingFragment

/**
 * Observes the status of [liveData] while this fragment's view exists. EMPTY, the status before a
 * request is sent, goes to onDispatch; every other status goes to onFetchState with the value held
 * and the error message. With notifyHost the fragment's own load-state handling sees every status
 * as well.
 */
fun <T> BaseBindingFragment<*>.observeResult(
    liveData: StatusLiveData<T>,
    notifyHost: Boolean,
    onDispatch: ((ResultStatus) -> Unit)? = null,
    onFetchState: ((ResultStatus, T?, String?) -> Unit)? = null
) {
    liveData.observeFragment(this, Observer { status ->
        if (status == ResultStatus.EMPTY) {
            onDispatch?.invoke(status)
        } else {
            onFetchState?.invoke(status, liveData.result(), status.message)
        }
        if (notifyHost) {
            onLoadStateChanged(status)
        }
    })
}
