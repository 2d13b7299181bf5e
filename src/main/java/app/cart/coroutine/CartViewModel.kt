package app.cart.coroutine

import app.api.calls.CartRepository2
import app.api.calls.ListRepository2
import app.checkout.view.ScheduleEntry
import app.checkout.view.ZoneConfig
import app.repository.coroutines.RequestDispatchLambda
import app.status.StatusLiveData
import app.viewmodel.RepositoryDispatch
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.request.CartAddPromotionRequest

class CartViewModel(
    val repository: ListRepository2,
    val cartRepository: CartRepository2
) : BaseViewModel() {

    var counter = 0

    val scheduleEntry = StatusLiveData<ScheduleEntry>()

    val promotionState = StatusLiveData<ZoneConfig>()

    /**
     * The request goes through cartRepository, not repository, and this method does not set
     * scheduleEntry or promotionState itself.
     */
    fun addPromotion(request: CartAddPromotionRequest) =
        cartRepository.request(RequestDispatchLambda(cartRepository, request, null, 6))

    /**
     * The promotion's detail by [counter], its id, mapped to the schedule and its product list.
     */
    suspend fun fetchDetail() = RepositoryDispatch(7, this).invoke()

}
