package app.api.calls

import app.remote.api.OrderApi
import app.remote.base.PagingRepository
import tw.com.cydatro.app.repositories.request.OrderListRequest

/**
 * 說明：(OrderRepository)負責 訂單 相關 api 的 PagingRepository 包裝。
 */
class OrderRepository(val api: OrderApi) : PagingRepository() {
    /**
     * The member's online orders matching [request], page by page.
     */
    fun getOrders(request: OrderListRequest) = createPagerWithRequest(request, OrderListLambda(this))
}
