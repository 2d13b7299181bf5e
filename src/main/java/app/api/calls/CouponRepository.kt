/*
 * Builds a paged coupon list flow from a request, using the inherited pager helper with the coupon
 * API's list call as its loader.
 */
package app.api.calls

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.remote.api.CouponApi
import app.remote.base.PagingRepository
import tw.com.cydatro.app.repositories.request.CouponListRequest

/**
 * 优惠券仓库
 */
class CouponRepository(val api: CouponApi) : PagingRepository() {

    fun fetchCouponList(request: CouponListRequest): Flow<PagingData<Any>> {
        return createPagerWithRequest(request) { req ->
            api.listCoupons(req)
        }
    }
}
