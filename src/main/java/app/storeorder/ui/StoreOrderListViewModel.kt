/*
 * Holds the store order list request and the paged content the repository builds from it.
 * lazyRanges creates one request with all four values zero. lazyRequest passes that same object to
 * fetchContent on first access, so both share one request. The companion holds the spinner
 * options.
 */
package app.storeorder.ui

import app.api.calls.StoreOrderRepository
import app.entity.IdNamePair
import app.viewmodel4.BaseViewModel
import javax.inject.Inject
import tw.com.cydatro.app.repositories.request.StoreOrderListRequest

class StoreOrderListViewModel @Inject constructor(
    private val repository: StoreOrderRepository
) : BaseViewModel() {

    val lazyRanges = lazy {
        StoreOrderListRequest(0, 0, 0, 0)
    }

    val lazyRequest = lazy {
        repository.fetchContent(lazyRanges.value)
    }

    internal companion object {

        val RANGE_OPTIONS = listOf(
            IdNamePair(0, "1 個月內"),
            IdNamePair(1, "3 個月內"),
            IdNamePair(2, "4~6 個月內"),
            IdNamePair(3, "7~9 個月內"),
            IdNamePair(4, "10~12 個月內"),
        )

        /**
         * Status IDs start at 1, while range IDs start at 0.
         */
        val STATUS_OPTIONS = listOf(
            IdNamePair(1, "未出貨/待取貨"),
            IdNamePair(2, "完成/取消"),
        )

    }

}
