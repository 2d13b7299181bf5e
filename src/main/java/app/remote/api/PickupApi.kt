/*
 * Declares Retrofit GETs for product order pickup: an index, a detail looked up by a string value,
 * a check by numeric id and a pickup list by numeric id.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.models.PickupCheckResult
import tw.com.cydatro.app.repositories.models.PickupDetailModel
import tw.com.cydatro.app.repositories.models.PickupIndexModel
import tw.com.cydatro.app.repositories.models.PickupListModel

interface PickupApi {

    @GET("/api/v1/member/productorder/pickup")
    @Headers("Authorization: true")
    suspend fun getPickupIndex(

    ): ApiResponse<PickupIndexModel>

    /**
     * The String parameter named uuid fills the {id} segment and is URL-encoded, so a value
     * containing "/" becomes %2F instead of adding a segment.
     */
    @GET("/api/v1/member/productorder/pickup/detail/{id}")
    @Headers("Authorization: true")
    suspend fun getPickupDetail(
        @Path("id") uuid: String
    ): ApiResponse<PickupDetailModel>

    @GET("/api/v1/member/productorder/pickup/check/{id}")
    suspend fun checkPickup(
        @Path("id") id: Int
    ): ApiResponse<PickupCheckResult>

    @GET("/api/v1/member/productorder/pickup/{id}")
    @Headers("Authorization: true")
    suspend fun getPickupList(
        @Path("id") id: Int
    ): ApiResponse<PickupListModel>
}
