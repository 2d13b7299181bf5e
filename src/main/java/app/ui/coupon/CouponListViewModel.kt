package app.ui.coupon

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.api.calls.CouponRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.CouponModel
import tw.com.cydatro.app.repositories.request.CouponListRequest

class CouponListViewModel(val repository: CouponRepository) : BaseViewModel() {

    val categories = StatusLiveData<List<CouponModel.Category>>()
    /**
     * The used and unused handlers share this one request object.
     */
    val request = CouponListRequest(1, 0, 0, 0)
    val allFlow = lazy {
        // Built on first read and cached in the view model's scope, so every page collecting it
        // shares one paging stream.
        repository.fetchCouponList(request).cachedIn(viewModelScope)
    }
    /**
     * Lazy, so the flow is built once, on first value read, and kept for the ViewModel's life.
     */
    val usedFlow = lazy { repository.fetchCouponList(CouponListRequest(2, 0, 0, 0)).cachedIn(viewModelScope) }
    val expiredFlow = lazy { repository.fetchCouponList(CouponListRequest(3, 0, 0, 0)).cachedIn(viewModelScope) }
}
