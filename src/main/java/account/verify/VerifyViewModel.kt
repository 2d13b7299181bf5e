package account.verify

import androidx.lifecycle.MutableLiveData
import app.api.ApiResult
import app.api.calls.ApiRepositoryN0
import app.viewmodel4.BaseViewModel

class VerifyViewModel(
    val repository: ApiRepositoryN0
) : BaseViewModel() {

    /**
     * Retry settings; retries start at zero.
     */
    val maxRetries = 3
    var retryCount = 0
    var lastRetryTime = 0L
    /**
     * Only loading has an initial value; the others stay null until set.
     */
    val loading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()
    val navigation = MutableLiveData<Any?>()
    val toastMessage = MutableLiveData<String?>()
    val verifyResult = MutableLiveData<ApiResult<*>?>()
}
