/*
 * Fetches one exhibition by numeric id through a GET without the Authorization header and returns
 * it as ExhibitionResult.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.response.ExhibitionResult

interface ExhibitionApi {

    @GET("/api/v1/exhibition/{id}")
    suspend fun getExhibition(
        @Path("id") id: Int
    ): ApiResponse<ExhibitionResult>
}
