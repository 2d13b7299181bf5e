/*
 * Declares two Retrofit POST calls for customer data, each sent with the literal header
 * Authorization: true. Both take the same CustomerListRequest body: one returns a CountResult
 * total and the other one page of CustomerModel items.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.models.CustomerModel
import tw.com.cydatro.app.repositories.request.CustomerListRequest
import tw.com.cydatro.app.repositories.response.CountResult

interface CustomerApi {

    @POST("/api/v1/member/customer/count")
    @Headers("Authorization: true")
    suspend fun countCustomers(
        @Body customerListRequest: CustomerListRequest
    ): ApiResponse<CountResult>

    /**
     * Takes the same body type as countCustomers, so one filter object can be sent to both calls.
     */
    @POST("/api/v1/member/customer/list")
    @Headers("Authorization: true")
    suspend fun listCustomers(
        @Body customerListRequest: CustomerListRequest
    ): ApiResponse<PagingModel<CustomerModel.Item>>
}
