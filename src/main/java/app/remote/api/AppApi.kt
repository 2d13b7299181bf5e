/*
 * Declares two app-level POST calls that send the same VersionCheckRequest body but decode
 * different reply types, InitAppResult and AppUpdate.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import tw.com.cydatro.app.repositories.request.VersionCheckRequest
import tw.com.cydatro.app.repositories.response.AppUpdate
import tw.com.cydatro.app.repositories.response.InitAppResult

interface AppApi {
    @POST("/api/v1/common/app")
    suspend fun initApp(@Body request: VersionCheckRequest): ApiResponse<InitAppResult>

    @POST("/api/v1/common/version/check")
    suspend fun checkAppVersion(@Body request: VersionCheckRequest): ApiResponse<AppUpdate>
}
