/*
 * Declares lottery endpoints under the member path: a GET for the index result and a POST that
 * sends a LotteryListRequest and returns a page of LotteryModel items.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.models.LotteryModel
import tw.com.cydatro.app.repositories.request.LotteryListRequest
import tw.com.cydatro.app.repositories.response.LotteryIndexResult

interface LotteryApi {

    /**
     * Retrofit adds the literal header Authorization: true to each request of this method, as it
     * does for the list call below.
     */
    @GET("/api/v1/member/lottery")
    @Headers("Authorization: true")
    suspend fun getLotteryIndex(

    ): ApiResponse<LotteryIndexResult>

    @POST("/api/v1/member/lottery/list")
    @Headers("Authorization: true")
    suspend fun listLotteries(
        @Body lotteryListRequest: LotteryListRequest
    ): ApiResponse<PagingModel<LotteryModel.Item>>
}
