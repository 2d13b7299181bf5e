/*
 * Declares promotion calls: a schedule index GET, a paged schedule list POST taking the shared
 * ListRequest, a schedule detail GET, an item GET and a SKU GET that needs two ids.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.models.PromotionModel
import tw.com.cydatro.app.repositories.request.ListRequest
import tw.com.cydatro.app.repositories.response.PromotionDetailResult
import tw.com.cydatro.app.repositories.response.PromotionSkuResult
import tw.com.cydatro.app.repositories.response.ScheduleDetailResult
import tw.com.cydatro.app.repositories.response.ScheduleIndexResult

interface PromotionApi {

    @GET("/api/v1/promotion")
    suspend fun getPromotionSchedules(

    ): ApiResponse<ScheduleIndexResult>

    @POST("/api/v1/promotion/list")
    suspend fun listPromotions(
        @Body listRequest: ListRequest
    ): ApiResponse<PagingModel<PromotionModel.Schedule>>

    /**
     * This path is under /api/v2, while every other call here uses /api/v1; because it begins with
     * "/", Retrofit resolves it against the base URL's host, so the version comes only from this
     * string.
     */
    @GET("/api/v2/promotion/detail/{id}")
    suspend fun getScheduleDetail(
        @Path("id") id: Int
    ): ApiResponse<ScheduleDetailResult>

    @GET("/api/v1/promotion/items/{id}")
    suspend fun getPromotionDetail(
        @Path("id") id: Int
    ): ApiResponse<PromotionDetailResult>

    /**
     * Arguments fill the segments in order, so id 5 and pid 9 give /api/v1/promotion/skus/5/9.
     */
    @GET("/api/v1/promotion/skus/{id}/{pid}")
    suspend fun getPromotionSku(
        @Path("id") id: Int,
        @Path("pid") pid: Int
    ): ApiResponse<PromotionSkuResult>
}
