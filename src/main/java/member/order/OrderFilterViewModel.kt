/*
 * Holds the option lists for filtering orders, plus a lazily created ordersSupplier.
 */
package member.order

import app.api.calls.OrderRepository
import app.entity.IdNamePair
import app.exchange.fragment.DefaultValueFactory
import app.viewmodel4.BaseViewModel

class OrderFilterViewModel(repository: OrderRepository) : BaseViewModel()
{
    val ordersSupplier = lazy(DefaultValueFactory(11))

    companion object
    {
        // The lists live in the companion object, so every instance shares them. Ids run from 0 in
        // list order: five ranges, four order statuses and three after-sale statuses.
        val consumptionRanges = listOf(
            IdNamePair(0, "1 個月內"),
            IdNamePair(1, "3 個月內"),
            IdNamePair(2, "4~6 個月內"),
            IdNamePair(3, "7~9 個月內"),
            IdNamePair(4, "10~12 個月內")
        )
        val orderStatuses = listOf(
            IdNamePair(0, "全部訂單狀態"),
            IdNamePair(1, "等待付款訂單"),
            IdNamePair(2, "待取貨訂單"),
            IdNamePair(3, "已出貨訂單")
        )
        val afterSaleStatuses = listOf(
            IdNamePair(0, "全部訂單狀態"),
            IdNamePair(1, "未出貨/待取貨"),
            IdNamePair(2, "完成/取消")
        )
    }
}
