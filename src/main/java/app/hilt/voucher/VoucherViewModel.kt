/*
 * Holds paging state for voucher loading next to the injected ProductRepository; hasMore starts
 * true and pageIndex starts at 0.
 */
package app.hilt.voucher

import app.api.calls.ProductRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
// Signature: Lapp/viewmodel4/BaseViewModel;
class VoucherViewModel @Inject constructor(val repository: ProductRepository) : BaseViewModel() {

    var hasMore: Boolean = true
    val requestQueue = StatusLiveData<Any?>()
    var pageIndex: Int = 0
}
