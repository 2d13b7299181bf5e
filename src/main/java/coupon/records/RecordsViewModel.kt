package coupon.records

import app.api.calls.ListRepository2
import app.viewmodel4.BaseViewModel

class RecordsViewModel(private val repository: ListRepository2) : BaseViewModel() {

    /**
     * Built on first value read and reused afterwards.
     */
    val recordsFlow = lazy {
        repository.createFlow(Pagination()) { getVoucherList() }
    }
}
