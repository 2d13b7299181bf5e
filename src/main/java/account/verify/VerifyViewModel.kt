package account.verify

import androidx.lifecycle.MutableLiveData
import app.api.calls.VerificationRepository
import app.viewmodel4.BaseViewModel

class VerifyViewModel(
    val repository: VerificationRepository
) : BaseViewModel() {

    /**
     * Send limit: a code is sent at most maxSendCount times; the count starts at zero.
     */
    val maxSendCount = 3
    var sendCount = 0
    var lastSendTime = 0L
    /**
     * Only sendLimitReached has an initial value; the arguments and the code stay null until set.
     */
    val sendLimitReached = MutableLiveData(false)
    val type = MutableLiveData<Int>()
    val key = MutableLiveData<String>()
    val mobile = MutableLiveData<String>()
    val code = MutableLiveData<String>()
}
