/*
 * Holds the state of a sub-order screen: the current sub-order, starting null, a message live data
 * starting as an empty string, and an auto-refresh flag starting true.
 */
package app.order.suborder

import androidx.lifecycle.MutableLiveData
import app.viewmodel4.BaseViewModel
import java.util.Date
import app.api.calls.OrderRepository
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class SubOrderViewModel(
  repository: OrderRepository,
) : BaseViewModel() {
  public var order: OrderDetailModel.SubOrder? = null

  public final val messageLiveData: MutableLiveData<String?> = MutableLiveData("")

  public var autoRefresh: Boolean = true

  init {
    Date()
    MutableLiveData<Any?>()
  }
}
