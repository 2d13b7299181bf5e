package app.ui.coupon

import app.api.calls.CouponRepository
import app.order.list.MultiHandler
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.request.CouponListRequest

class CouponListViewModel(val repository: CouponRepository) : BaseViewModel() {

    val holder = StatusLiveData<Any?>()
    /**
     * The used and unused handlers share this one request object.
     */
    val request = CouponListRequest(1, 0, 0, 0)
    val allFlow = lazy {
        // The flow is wrapped in a suspend lambda, so reading value gives a function and the flow
        // is only built when it is invoked.
        suspend { repository.createFlow(MultiHandler()) { getMemberCouponList() } }
    }
    /**
     * Lazy, so the flow is built once, on first value read, and kept for the ViewModel's life.
     */
    val usedFlow = lazy { repository.createFlow(MultiHandler(request)) { getUsedMemberCouponList() } }
    val unusedFlow = lazy { repository.createFlow(MultiHandler(request)) { getUnusedMemberCouponList() } }
}
