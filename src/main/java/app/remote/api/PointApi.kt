/*
 * Declares point endpoints: a GET that reads PointIndexResult and a POST that sends a
 * PointListRequest and returns one page of PointModel items, neither carrying the Authorization
 * header.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.models.PointModel
import tw.com.cydatro.app.repositories.request.PointListRequest
import tw.com.cydatro.app.repositories.response.PointIndexResult

interface PointApi {

    @GET("/api/v1/member/point")
    suspend fun getPointIndex(

    ): ApiResponse<PointIndexResult>

    @POST("/api/v1/member/point/list")
    suspend fun listPoints(
        @Body pointListRequest: PointListRequest
    ): ApiResponse<PagingModel<PointModel.Item>>
}
