/*
 * Holds payment screen state: the order id, the loaded PaymentResult in requestHolder, and the
 * PaymentInfo picked while building the list.
 */
package app.payment

import app.api.calls.OrderRepository
import app.checkout.view.PaymentInfo
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.response.PaymentResult

class PaymentViewModel(
    val repository: OrderRepository
) : BaseViewModel() {

    var orderId: Int = 0
    @JvmField
    val requestHolder = StatusLiveData<PaymentResult>()
    var selectedPayment: PaymentInfo? = null
}
