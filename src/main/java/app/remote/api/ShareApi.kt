/*
 * Declares one bodiless GET whose type and id fill the path, e.g. "x" and 2 give
 * /api/v1/share/x/2.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.response.ShareResponse

interface ShareApi {
    @GET("/api/v1/share/{type}/{id}")
    suspend fun getShare(
        @Path("type") type: String,
        @Path("id") id: Int
    ): ApiResponse<ShareResponse>
}
