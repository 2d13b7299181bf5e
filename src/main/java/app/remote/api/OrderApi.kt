/*
 * Declares Retrofit calls for a member's product orders, each sent with the header Authorization:
 * true. A list POST and a count POST take the same OrderListRequest, so one filter object yields
 * both a page of OrderModel items and a total. Four GETs read detail, sold-out, info and payment
 * data for one order id. A final POST changes the payment and returns ChangePaymentResult.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.models.OrderDetailModel
import tw.com.cydatro.app.repositories.models.OrderModel
import tw.com.cydatro.app.repositories.request.OrderChangePaymentRequest
import tw.com.cydatro.app.repositories.request.OrderListRequest
import tw.com.cydatro.app.repositories.response.ChangePaymentResult
import tw.com.cydatro.app.repositories.response.CountResult
import tw.com.cydatro.app.repositories.response.OrderInfoResult
import tw.com.cydatro.app.repositories.response.PaymentResult
import tw.com.cydatro.app.repositories.response.SoldOutResult

interface OrderApi {
    @POST("/api/v1/member/productorder/list")
    @Headers("Authorization: true")
    suspend fun listOrders(
        @Body orderListRequest: OrderListRequest
    ): ApiResponse<PagingModel<OrderModel.Item>>

    /**
     * The four per-order GETs differ only in the segment before the id, so id 12 gives detail/12,
     * soldout/12, info/12 and payments/12 under /api/v1/member/productorder.
     */
    @GET("/api/v1/member/productorder/detail/{id}")
    @Headers("Authorization: true")
    suspend fun getOrderDetail(
        @Path("id") id: Int
    ): ApiResponse<OrderDetailModel>

    @GET("/api/v1/member/productorder/soldout/{id}")
    @Headers("Authorization: true")
    suspend fun getSoldOut(
        @Path("id") id: Int
    ): ApiResponse<SoldOutResult>

    @GET("/api/v1/member/productorder/info/{id}")
    @Headers("Authorization: true")
    suspend fun getOrderInfo(
        @Path("id") id: Int
    ): ApiResponse<OrderInfoResult>

    @GET("/api/v1/member/productorder/payments/{id}")
    @Headers("Authorization: true")
    suspend fun getOrderPayments(
        @Path("id") id: Int
    ): ApiResponse<PaymentResult>

    @POST("/api/v1/member/productorder/count")
    @Headers("Authorization: true")
    suspend fun countOrders(
        @Body orderListRequest: OrderListRequest
    ): ApiResponse<CountResult>

    /**
     * No id appears in the path here, unlike the GETs above, so the request body is the only
     * input.
     */
    @POST("/api/v1/member/productorder/payment/change")
    @Headers("Authorization: true")
    suspend fun changeOrderPayment(
        @Body orderChangePaymentRequest: OrderChangePaymentRequest
    ): ApiResponse<ChangePaymentResult>
}
