/*
 * Reads the member invite information as InviteInfoResult through one parameterless GET without
 * the Authorization header.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.GET
import tw.com.cydatro.app.repositories.response.InviteInfoResult

interface InviteApi {

    @GET("/api/v1/member/invite")
    suspend fun getInviteInfo(

    ): ApiResponse<InviteInfoResult>
}
