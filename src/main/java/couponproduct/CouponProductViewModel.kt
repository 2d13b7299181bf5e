package couponproduct

import androidx.lifecycle.MutableLiveData
import app.viewmodel4.BaseViewModel

/**
 * Plain mutable holder. Fields start at zero and null, and nothing in this class sets them.
 */
class CouponProductViewModel : BaseViewModel() {
   @JvmField
   var index: Int = 0
   @JvmField
   var count: Int = 0
   @JvmField
   var liveData: MutableLiveData<Any?>? = null
   @JvmField
   var items: List<*>? = null
}
