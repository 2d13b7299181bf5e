/*
 * Loads the home payload as HomeResult with one parameterless GET and no Authorization header.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.GET
import tw.com.cydatro.app.repositories.response.HomeResult

interface HomeApi {

    @GET("/api/v1/home/ios")
    suspend fun getHome(

    ): ApiResponse<HomeResult>
}
