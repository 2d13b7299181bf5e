/*
 * Declares member store order endpoints, both with the Authorization: true header: a POST that
 * pages through orders and a GET for one order's detail.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel
import tw.com.cydatro.app.repositories.models.StoreOrderModel
import tw.com.cydatro.app.repositories.request.StoreOrderListRequest

interface StoreOrderApi {
    @POST("/api/v1/member/storeorder/list")
    @Headers("Authorization: true")
    suspend fun listStoreOrders(
        @Body request: StoreOrderListRequest
    ): ApiResponse<PagingModel<StoreOrderModel.Item>>

    /**
     * The id is a String, so any text is URL-encoded into the path, e.g. "7" gives
     * /api/v1/member/storeorder/detail/7.
     */
    @Headers("Authorization: true")
    @GET("/api/v1/member/storeorder/detail/{id}")
    suspend fun getStoreOrderDetail(@Path("id") id: String): ApiResponse<StoreOrderDetailModel>
}
