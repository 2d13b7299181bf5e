package app.cart.coroutine

import app.api.calls.CartRepository2
import app.api.calls.ListRepository2
import app.repository.coroutines.RequestDispatchLambda
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.request.CartAddPromotionRequest

class CartViewModel(
    val repository: ListRepository2,
    val cartRepository: CartRepository2
) : BaseViewModel() {

    var counter = 0

    val addState = StatusLiveData<Void>()

    val promotionState = StatusLiveData<PromotionVO>()

    /**
     * The request goes through cartRepository, not repository, and this method does not set
     * addState or promotionState itself.
     */
    fun addPromotion(request: CartAddPromotionRequest) =
        cartRepository.request(RequestDispatchLambda(cartRepository, request, null, 6))

}
