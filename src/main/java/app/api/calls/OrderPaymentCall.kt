/*
 * Takes a general paging repository and casts it by mode, so the caller must pass the repository
 * type that the chosen mode expects.
 */
package app.api.calls

import app.remote.base.PagingRepository
import tw.com.cydatro.app.repositories.request.OrderChangePaymentRequest

class OrderPaymentCall(
    private val repository: PagingRepository,
    private val orderId: Int,
    private val payment: Int,
    private val mode: Int
) : suspend () -> Any? {
    constructor(repository: PagingRepository, orderId: Int, payment: Int, continuation: Any?, mode: Int) : this(repository, orderId, payment, mode)

    /**
     * Mode 0 needs an OrderRepository and changes the order's payment; any other mode needs a
     * ListRepository2 and passes both numbers to the promotion lookup, and a wrong type throws
     * ClassCastException.
     */
    override suspend fun invoke() = when (mode) {
        0 -> (repository as OrderRepository).api.changeOrderPayment(
            OrderChangePaymentRequest(orderId, payment)
        )
        else -> (repository as ListRepository2).api.getPromotionSku(orderId, payment)
    }

}
