/*
 * Runs one of four order lookups for a held order ID when invoked.
 */
package app.api.calls

class OrderIdCall(
    private val repository: OrderRepository,
    private val orderId: Int,
    private val mode: Int
) : suspend () -> Any? {
    constructor(repository: OrderRepository, orderId: Int, continuation: Any?, mode: Int) : this(repository, orderId, mode)

    /**
     * Modes 0 to 2 pick detail, info and payments; any other value gets the sold-out data.
     */
    override suspend fun invoke() = when (mode) {
        0 -> repository.api.getOrderDetail(orderId)
        1 -> repository.api.getOrderInfo(orderId)
        2 -> repository.api.getOrderPayments(orderId)
        else -> repository.api.getSoldOut(orderId)
    }
}
