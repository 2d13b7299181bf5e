package app.api.calls

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.actions.ActionLambda
import app.api.PagedSourceRequest
import app.api.SwitchingPageLoader
import app.mapper.StoreOrderPostProcessor
import app.remote.base.PagingRepository
import app.remote.api.StoreOrderApi
import tw.com.cydatro.app.repositories.request.StoreOrderListRequest

/**
 * api is public so StoreOrderListCall can reach endpoints directly.
 */
class StoreOrderRepository(val api: StoreOrderApi) : PagingRepository() {
    /**
     * The member's in-store purchases matching [request], page by page, each page through
     * StoreOrderPostProcessor.
     */
    fun fetchContent(request: StoreOrderListRequest) = Pager(PagingConfig(pageSize = if (request.limit > 0) request.limit else 20)) {
        ActionLambda(9, StoreOrderPostProcessor(), PagedSourceRequest(request, StoreOrderListCall(this), null))() as SwitchingPageLoader
    }.flow

    /**
     * The in-store purchases still to be picked up; [params] may set "range".
     */
    fun storeOrderPagingFlow(params: Map<String, Any>) =
        fetchContent(StoreOrderListRequest(params["range"] as Int? ?: 0, 1, 0, 0))
}
