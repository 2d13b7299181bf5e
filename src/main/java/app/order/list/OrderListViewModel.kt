/*
 * Holds the state behind the order list: one mutable request object created on first use, a paged
 * order stream built from it and cached in viewModelScope, and a status LiveData for the count.
 * The companion holds the id and label pairs for the range and status spinners; range ids start at
 * 0 and status ids at 1.
 */
package app.order.list

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.api.calls.OrderRepository
import app.api.calls.ProductRepository
import app.entity.IdNamePair
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.OrderModel
import tw.com.cydatro.app.repositories.request.OrderListRequest
import tw.com.cydatro.app.repositories.response.CountResult

class OrderListViewModel(
     val repository: OrderRepository,
     val pickupRepository: ProductRepository
): BaseViewModel() {

    val orderRequest = lazy {
        OrderListRequest(0, 0, 0, 0)
    }

    /**
     * Built on first value access; later edits to the request change the same object the stream
     * was created with.
     */
    val stateHolder = lazy {
        repository.getOrders(getOrderListRequest()).cachedIn(viewModelScope)
    }

    val pagingState: StatusLiveData<CountResult> = StatusLiveData()

    fun getOrderListRequest() = orderRequest.value
    
    companion object {
        
        @JvmField
        val rangeOptions = listOf(
            IdNamePair(0, "1 個月內"),
            IdNamePair(1, "3 個月內"),
            IdNamePair(2, "4~6 個月內"),
            IdNamePair(3, "7~9 個月內"),
            IdNamePair(4, "10~12 個月內")
        )
        
        @JvmField
        val statusOptions = listOf(
            IdNamePair(1, "等待付款"),
            IdNamePair(2, "訂單成立"),
            IdNamePair(3, "已出貨/待取貨"),
            IdNamePair(4, "處理中"),
            IdNamePair(5, "完成/取消")
        )
    }
}
