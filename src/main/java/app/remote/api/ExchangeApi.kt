/*
 * Declares Retrofit calls for coupon exchange, none with the Authorization header. An index GET, a
 * detail GET and an apply POST are keyed by a numeric id or none, and a paged list POST is driven
 * by an ExchangeListRequest body.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.models.ExchangeModel
import tw.com.cydatro.app.repositories.request.ExchangeListRequest
import tw.com.cydatro.app.repositories.response.ExchangeDetailResult
import tw.com.cydatro.app.repositories.response.ExchangeIndexResult

interface ExchangeApi {

    @GET("/api/v1/member/coupon/exchange")
    suspend fun getExchangeIndex(

    ): ApiResponse<ExchangeIndexResult>

    @GET("/api/v1/member/coupon/exchange/detail/{id}")
    suspend fun getExchangeDetail(
        @Path("id") id: Int
    ): ApiResponse<ExchangeDetailResult>

    /**
     * The POST carries no body, so the coupon is named only by the id in the path; the reply is
     * typed ApiResponse<Any>, so no payload model is bound here.
     */
    @POST("/api/v1/member/coupon/exchange/apply/{id}")
    suspend fun applyExchange(
        @Path("id") id: Int
    ): ApiResponse<Any>

    @POST("/api/v1/member/coupon/exchange/list")
    suspend fun listExchanges(
        @Body exchangeListRequest: ExchangeListRequest
    ): ApiResponse<PagingModel<ExchangeModel.Item>>
}
