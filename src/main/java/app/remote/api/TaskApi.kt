/*
 * Declares two authorized bodiless GETs, one under the task path and one under the profile path,
 * each decoding its own result type.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import tw.com.cydatro.app.repositories.response.TaskIndexResult
import tw.com.cydatro.app.repositories.response.TaskProfileResult

interface TaskApi {
    @Headers("Authorization: true")
    @GET("/api/v1/member/task/app")
    suspend fun getTaskIndex(): ApiResponse<TaskIndexResult>

    @Headers("Authorization: true")
    @GET("/api/v1/member/profile/task")
    suspend fun getTaskProfile(): ApiResponse<TaskProfileResult>
}
