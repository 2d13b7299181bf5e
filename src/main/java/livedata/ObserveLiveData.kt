package livedata

import app.status.ResultStatus
import app.status.StatusLiveData
import app.ui.base.BaseBindingFragment
import app.ui.base.LoadStateObserver

/**
 * Observes the status of [liveData] while this fragment's view exists: EMPTY runs onEmpty, ERROR
 * onFailure, SUCCESS onSuccess with the value and then onComplete. With notifyHost the fragment's
 * own load-state handling sees every status as well.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseBindingFragment<*>.observeLiveData(
    liveData: StatusLiveData<T>,
    notifyHost: Boolean,
    onEmpty: (() -> Unit)? = null,
    onFailure: ((ResultStatus) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) {
    liveData.observeFragment(
        this,
        LoadStateObserver(onEmpty, onSuccess as ((Any?) -> Unit)?, liveData, onFailure, notifyHost, this, onComplete)
    )
}
