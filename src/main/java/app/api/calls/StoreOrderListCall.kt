package app.api.calls

import tw.com.cydatro.app.repositories.request.StoreOrderListRequest

class StoreOrderListCall(private val repository: StoreOrderRepository) {
    /**
     * Forwards the request unchanged to listStoreOrders on the repository API.
     */
    suspend operator fun invoke(request: StoreOrderListRequest) = repository.api.listStoreOrders(request)
}
