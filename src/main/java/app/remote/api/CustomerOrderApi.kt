/*
 * Declares Retrofit calls for customer orders, both sent with the header Authorization: true. A
 * POST sends a CustomerOrderListRequest and receives a page of CustomerModel items, and a GET
 * fetches one order's detail by numeric id.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.models.CustomerModel
import tw.com.cydatro.app.repositories.request.CustomerOrderListRequest
import tw.com.cydatro.app.repositories.response.CustomerOrderDetailResult

interface CustomerOrderApi {
    @POST("/api/v1/member/customer/order/list")
    @Headers("Authorization: true")
    suspend fun listCustomerOrders(
        @Body customerOrderListRequest: CustomerOrderListRequest
    ): ApiResponse<PagingModel<CustomerModel.Item>>

    /**
     * The id is written into the path as its decimal text, so id 17 requests
     * /api/v1/member/customer/order/detail/17.
     */
    @GET("/api/v1/member/customer/order/detail/{id}")
    @Headers("Authorization: true")
    suspend fun getCustomerOrderDetail(
        @Path("id") id: Int
    ): ApiResponse<CustomerOrderDetailResult>
}
