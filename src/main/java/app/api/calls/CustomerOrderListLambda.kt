/*
 * A suspend function object that takes an order list request and returns the customer order API's
 * result through the repository's api.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.CustomerOrderListRequest

/**
 * 订单列表 Lambda
 */
class CustomerOrderListLambda(private val repository: CustomerOrderRepository) : suspend (CustomerOrderListRequest) -> Any? {
    constructor(repository: CustomerOrderRepository, continuation: Any?) : this(repository)

    override suspend fun invoke(request: CustomerOrderListRequest) =
        repository.api.listCustomerOrders(request)
}
