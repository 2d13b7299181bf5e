/*
 * Holds the order repository it is given and a live data value that starts empty and is never set
 * here.
 */
package zalmevo

import androidx.lifecycle.MutableLiveData
import app.api.calls.CustomerOrderRepository
import app.viewmodel4.BaseViewModel

class RepositoryViewModel(
   @JvmField val repository: CustomerOrderRepository
) : BaseViewModel() {
   @JvmField
   val liveData = MutableLiveData<Any?>()
}
