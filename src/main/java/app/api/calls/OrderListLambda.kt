package app.api.calls

import tw.com.cydatro.app.repositories.request.OrderListRequest

class OrderListLambda(
    private val repositoryRef: OrderRepository,
) {
    /**
     * Passes the request through unchanged; the result is untyped, so callers must cast it.
     */
    suspend operator fun invoke(requestArg: OrderListRequest): Any? = repositoryRef.api.listOrders(requestArg)
}
