/*
 * Adapts an OrderRepository into a suspend function that forwards each OrderListRequest to
 * listOrders; OrderRepository.getOrders hands it to createPagerWithRequest.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.OrderListRequest

class OrderListLambda(
    private val repositoryRef: OrderRepository,
) : suspend (OrderListRequest) -> Any? {
    constructor(repository: OrderRepository, continuation: Any?) : this(repository)

    override suspend fun invoke(requestArg: OrderListRequest): Any? = repositoryRef.api.listOrders(requestArg)
}
