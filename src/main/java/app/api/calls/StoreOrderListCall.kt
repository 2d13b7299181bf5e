/*
 * Wraps the store order list endpoint as a suspend call; StoreOrderRepository pages through it.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.StoreOrderListRequest

class StoreOrderListCall(private val repository: StoreOrderRepository) : suspend (StoreOrderListRequest) -> Any? {
    override suspend fun invoke(request: StoreOrderListRequest) = repository.api.listStoreOrders(request)
}
