/*
 * Declares topic endpoints: a POST that sends the generic ListRequest and decodes pages of
 * PromotionModel.Schedule, and a GET for one topic's detail by numeric id.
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
import tw.com.cydatro.app.repositories.response.TopicDetailResult

interface TopicApi {
    @POST("/api/v1/topic/list")
    suspend fun listTopics(@Body request: ListRequest): ApiResponse<PagingModel<PromotionModel.Schedule>>

    @GET("/api/v1/topic/detail/{id}")
    suspend fun getTopicDetail(@Path("id") id: Int): ApiResponse<TopicDetailResult>
}
