/*
 * Declares member address endpoints; every one carries the literal Authorization: true header.
 */
package app.remote.api

import net.dornelor.library.core.api.ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.cydatro.app.repositories.models.AddressModel

interface AddressApi {
    @Headers("Authorization: true")
    @POST("/api/v1/member/address/create")
    suspend fun createAddress(@Body map: @JvmSuppressWildcards Map<String, Any?>): ApiResponse<Int>

    @Headers("Authorization: true")
    @POST("/api/v1/member/address/list")
    suspend fun listAddresses(): ApiResponse<AddressModel>

    @Headers("Authorization: true")
    @POST("/api/v1/member/address/update/{id}")
    suspend fun updateAddress(
        @Path("id") id: Int,
        @Body map: @JvmSuppressWildcards Map<String, Any?>
    ): ApiResponse<Any>

    /**
     * DELETE sends no body; the id fills the path, e.g. 12 gives /api/v1/member/address/delete/12.
     */
    @DELETE("/api/v1/member/address/delete/{id}")
    @Headers("Authorization: true")
    suspend fun deleteAddress(@Path("id") id: Int): ApiResponse<Any>
}
