/*
 * Declares activity endpoints: a GET for the index that sends no body, and a POST that sends a
 * list request and returns one page of activity items.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.models.ActivityModel
import tw.com.cydatro.app.repositories.request.ActivityListRequest
import tw.com.cydatro.app.repositories.response.ActivityIndexResult

interface ActivityApi {
    @GET("/api/v1/activity")
    suspend fun getActivityIndex(): ApiResponse<ActivityIndexResult>

    @POST("/api/v1/activity/list")
    suspend fun listActivities(@Body request: ActivityListRequest): ApiResponse<PagingModel<ActivityModel.Item>>
}
