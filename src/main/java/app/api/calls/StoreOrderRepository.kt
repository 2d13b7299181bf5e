package app.api.calls

import app.remote.base.PagingRepository
import app.remote.api.StoreOrderApi
import tw.com.cydatro.app.repositories.request.StoreOrderListRequest

/**
 * api is public so StoreOrderListCall can reach endpoints directly.
 */
class StoreOrderRepository(val api: StoreOrderApi) : PagingRepository() {
    /**
     * The member's in-store purchases matching [request], page by page.
     */
    fun fetchContent(request: StoreOrderListRequest) = createPagerWithRequest(request, StoreOrderListCall(this))

    /**
     * The in-store purchases still to be picked up; [params] may set "range".
     */
    fun storeOrderPagingFlow(params: Map<String, Any>) =
        fetchContent(StoreOrderListRequest(params["range"] as Int? ?: 0, 1, 0, 0))
}
