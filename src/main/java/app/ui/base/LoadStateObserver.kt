/*
 * Observer that turns each status into the matching optional callback, with SUCCESS passing
 * liveData.result(). The host fragment is told next when notifyHost is set. onComplete runs last,
 * and only on SUCCESS.
 */
package app.ui.base

import androidx.lifecycle.Observer
import app.status.ResultStatus
import app.status.StatusLiveData

class LoadStateObserver(val onEmpty: Function0<Unit>?, val onSuccess: Function1<Any?, Unit>?, val liveData: StatusLiveData<*>, val onFailure: Function1<ResultStatus, Unit>?, val notifyHost: Boolean, val host: BaseBindingFragment<*>, val onComplete: Function0<*>?) : Observer<ResultStatus> {

    override fun onChanged(status: ResultStatus) {
        when (status) {
            ResultStatus.LOADING -> {}
            ResultStatus.SUCCESS -> onSuccess?.invoke(liveData.result())
            ResultStatus.ERROR -> onFailure?.invoke(status)
            ResultStatus.EMPTY -> onEmpty?.invoke()
        }

        if (notifyHost) {
            host.onLoadStateChanged(status)
        }

        // Complete callback
        if (status == ResultStatus.SUCCESS) {
            onComplete?.invoke()
        }
    }
}
