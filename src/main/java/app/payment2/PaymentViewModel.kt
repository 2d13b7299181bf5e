package app.payment2

import app.api.calls.StatusRepository
import app.viewmodel4.BaseViewModel

class PaymentViewModel(
    val repository: StatusRepository
) : BaseViewModel() {
    /**
     * The numbers start at zero and the uuid starts empty.
     */
    var orderNumber = 0
    var paymentType = 0
    var noticeType = 0
    var uuid: String = ""

}
