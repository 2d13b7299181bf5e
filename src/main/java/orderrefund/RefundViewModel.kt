/*
 * View model for the refund screen. It holds the order and refund repositories, a status code
 * starting at -1, a refundable flag starting false, orderInfo and orderDetail that are both built
 * lazily, and a StatusLiveData of messages.
 */
package orderrefund

import androidx.lifecycle.MutableLiveData
import app.api.calls.OrderRepository
import app.api.calls.RefundRepository
import app.exchange.fragment.DefaultValueFactory
import app.status.StatusLiveData
import app.tabs.FunctionDispatcher
import app.viewmodel4.BaseViewModel
import java.util.Date

class RefundViewModel(
  val orderRepository: OrderRepository,
  val repository: RefundRepository
) : BaseViewModel()
{
  init {
    Date()
  }

  var status = -1
  val refundable = MutableLiveData(false)
  @JvmField
  val orderInfo = lazy(DefaultValueFactory(24))
  val orderDetail by lazy(FunctionDispatcher(23, this))
  @JvmField
  val messages = StatusLiveData<Any?>()
}
