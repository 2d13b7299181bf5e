package couponproduct

import androidx.lifecycle.MutableLiveData
import app.viewmodel4.BaseViewModel

/**
 * Plain mutable holder. Fields start at zero, false and empty, and nothing in this class sets
 * them.
 */
class CouponProductViewModel : BaseViewModel() {
   @JvmField
   var pageNumber: Int = 0
   @JvmField
   var pageCount: Int = 0
   @JvmField
   var liveData: MutableLiveData<Any?> = MutableLiveData(false)
   @JvmField
   var items: List<*> = emptyList<Any?>()
}
