package detailwiring

import androidx.lifecycle.MutableLiveData
import app.api.calls.OrderRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.OrderDetailModel

/**
 * The online order detail: orderId picks the order, detail holds what was loaded for it and title
 * the toolbar text.
 */
class DetailViewModel(@JvmField val repository: OrderRepository) : BaseViewModel() {

    @JvmField
    var orderId: Int = 0

    @JvmField
    val detail = StatusLiveData<OrderDetailModel>()

    @JvmField
    val title = MutableLiveData<String>()
}
