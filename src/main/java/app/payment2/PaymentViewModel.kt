package app.payment2

import app.api.calls.StatusRepository
import app.viewmodel4.BaseViewModel

class PaymentViewModel(
    val repository: StatusRepository
) : BaseViewModel() {
    /**
     * Counters start at zero and the message starts empty.
     */
    var status = 0
    var retryCount = 0
    var pollCount = 0
    var message: String = ""

}
