/*
 * Declares coupon endpoints; only writeOffCoupon carries the Authorization: true header, the rest
 * go without it.
 */
package app.remote.api

import java.util.HashMap
import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.models.CartListModel
import tw.com.cydatro.app.repositories.models.CouponModel
import tw.com.cydatro.app.repositories.request.CouponCodeApplyRequest
import tw.com.cydatro.app.repositories.request.CouponListRequest
import tw.com.cydatro.app.repositories.response.CouponCategoryResult
import tw.com.cydatro.app.repositories.response.CouponCodeResult
import tw.com.cydatro.app.repositories.response.CouponDetailResult

interface CouponApi {
    @GET("/api/v1/member/coupon/detail/{id}")
    suspend fun getCouponDetail(@Path("id") id: Int): ApiResponse<CouponDetailResult>

    /**
     * A POST with no body: the id in the path is the whole request, e.g. 5 posts to
     * /api/v1/member/coupon/write/off/5.
     */
    @Headers("Authorization: true")
    @POST("/api/v1/member/coupon/write/off/{id}")
    suspend fun writeOffCoupon(@Path("id") id: Int): ApiResponse<Any>

    @GET("/api/v1/member/coupon/categories")
    suspend fun getCouponCategories(): ApiResponse<CouponCategoryResult>

    @POST("/api/v1/member/coupon/list")
    suspend fun listCoupons(@Body request: CouponListRequest): ApiResponse<PagingModel<CouponModel.Item>>

    @POST("/api/v1/member/coupon/code/apply_for_cart")
    suspend fun applyCouponCodeForCart(@Body map: HashMap<String, Any>): ApiResponse<CartListModel.Coupons>

    @POST("/api/v1/member/coupon/code/apply")
    suspend fun applyCouponCode(@Body request: CouponCodeApplyRequest): ApiResponse<CouponCodeResult>
}
