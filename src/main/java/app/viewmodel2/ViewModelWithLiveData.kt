/*
 * A ViewModel carrying one optional MutableLiveData, which stays null until assigned.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import app.viewmodel4.BaseViewModel

class ViewModelWithLiveData : BaseViewModel() {

    var liveData: MutableLiveData<Any>? = null
}
