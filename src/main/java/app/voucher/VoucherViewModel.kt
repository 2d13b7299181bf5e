/*
 * Voucher screen state in a Hilt view model with an injected ProductRepository: a plain text
 * string, a LiveData text starting empty, and a StatusLiveData holding a nullable
 * PickupDetailModel.
 */
package app.voucher

import androidx.lifecycle.MutableLiveData
import app.api.calls.ProductRepository
import app.status.StatusLiveData
import tw.com.cydatro.app.repositories.models.PickupDetailModel
import app.viewmodel4.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VoucherViewModel @Inject constructor(val repository: ProductRepository) : BaseViewModel() {
        var text: String = ""
        val textData = MutableLiveData("")
        val itemAdapter = StatusLiveData<PickupDetailModel?>()
}
